/*
 * Declares one method through which a CustomerActivity receives its dependencies.
 */
package com.valnolin.clients.ui.employee.customers;

public interface CustomerActivity_GeneratedInjector {
  void injectCustomerActivity(CustomerActivity customerActivity);
}
