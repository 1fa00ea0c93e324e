/*
 * Lets a Dagger component inject dependencies into a ClientHomeFragment instance.
 */
package com.valnolin.clients.ui.client;

public interface ClientHomeFragment_GeneratedInjector {
  void injectClientHomeFragment(ClientHomeFragment clientHomeFragment);
}
