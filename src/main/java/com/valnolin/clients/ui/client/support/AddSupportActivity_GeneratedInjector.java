/*
 * Contract a component implements to inject members into an AddSupportActivity.
 */
package com.valnolin.clients.ui.client.support;

public interface AddSupportActivity_GeneratedInjector {
  void injectAddSupportActivity(AddSupportActivity addSupportActivity);
}
