/*
 * Declares one method that takes an EmployeeBuyOrderFragment and injects its dependencies.
 */
package com.valnolin.clients.ui.employee.buyorder;

public interface EmployeeBuyOrderFragment_GeneratedInjector {
  void injectEmployeeBuyOrderFragment(
      EmployeeBuyOrderFragment employeeBuyOrderFragment);
}
