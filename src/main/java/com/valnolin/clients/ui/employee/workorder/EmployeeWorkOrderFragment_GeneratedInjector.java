/*
 * Declares one method that injects dependencies into an EmployeeWorkOrderFragment.
 */
package com.valnolin.clients.ui.employee.workorder;

public interface EmployeeWorkOrderFragment_GeneratedInjector {
  void injectEmployeeWorkOrderFragment(EmployeeWorkOrderFragment employeeWorkOrderFragment);
}
