/*
 * Contract a component implements to inject members into a ClientProfileFragment.
 */
package com.valnolin.clients.ui.client.profile;

public interface ClientProfileFragment_GeneratedInjector {
  void injectClientProfileFragment(ClientProfileFragment clientProfileFragment);
}
