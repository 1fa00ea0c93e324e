/*
 * Contract the component implements to fill an AddOrderActivity's injected fields.
 */
package com.valnolin.clients.ui.main;

public interface AddOrderActivity_GeneratedInjector {
  void injectAddOrderActivity(AddOrderActivity addOrderActivity);
}
