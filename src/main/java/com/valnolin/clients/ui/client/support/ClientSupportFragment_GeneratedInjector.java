/*
 * Contract a component implements to inject members into a ClientSupportFragment.
 */
package com.valnolin.clients.ui.client.support;

public interface ClientSupportFragment_GeneratedInjector {
  void injectClientSupportFragment(ClientSupportFragment clientSupportFragment);
}
