/*
 * Contract the component implements to fill a WorkOrderDetailsFragment's injected fields.
 */
package com.valnolin.clients.ui.employee.workorder.workorderdetails;

public interface WorkOrderDetailsFragment_GeneratedInjector {
  void injectWorkOrderDetailsFragment(WorkOrderDetailsFragment workOrderDetailsFragment);
}
