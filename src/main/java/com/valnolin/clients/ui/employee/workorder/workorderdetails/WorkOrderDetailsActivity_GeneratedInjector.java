/*
 * Contract the component implements to fill a WorkOrderDetailsActivity's injected fields.
 */
package com.valnolin.clients.ui.employee.workorder.workorderdetails;

public interface WorkOrderDetailsActivity_GeneratedInjector {
  void injectWorkOrderDetailsActivity(WorkOrderDetailsActivity workOrderDetailsActivity);
}
