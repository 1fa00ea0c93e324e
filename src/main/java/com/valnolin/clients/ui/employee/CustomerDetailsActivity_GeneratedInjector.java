/*
 * Contract a component implements to inject members into a CustomerDetailsActivity.
 */
package com.valnolin.clients.ui.employee;

public interface CustomerDetailsActivity_GeneratedInjector {
  void injectCustomerDetailsActivity(CustomerDetailsActivity customerDetailsActivity);
}
