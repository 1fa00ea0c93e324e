/*
 * Contract the component implements to fill a ChangePasswordActivity's injected fields.
 */
package com.valnolin.clients.ui.main;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
