/*
 * Declares one method through which an AddWorkOrderActivity receives its dependencies.
 */
package com.valnolin.clients.ui.employee.workorder;

public interface AddWorkOrderActivity_GeneratedInjector {
  void injectAddWorkOrderActivity(AddWorkOrderActivity addWorkOrderActivity);
}
