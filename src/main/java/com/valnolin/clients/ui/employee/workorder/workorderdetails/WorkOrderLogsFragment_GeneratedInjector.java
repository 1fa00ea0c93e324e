/*
 * Contract a component implements to fill a WorkOrderLogsFragment's injected fields.
 */
package com.valnolin.clients.ui.employee.workorder.workorderdetails;

public interface WorkOrderLogsFragment_GeneratedInjector {
  void injectWorkOrderLogsFragment(WorkOrderLogsFragment workLogFragment);
}
