/*
 * Contract a component implements to inject members into an EmployeeHomeActivity.
 */
package com.valnolin.clients.ui.employee;

public interface EmployeeHomeActivity_GeneratedInjector {
  void injectEmployeeHomeActivity(EmployeeHomeActivity employeeHomeActivity);
}
