/*
 * Lets a Dagger component inject dependencies into a ClientHomeActivity instance.
 */
package com.valnolin.clients.ui.client;

public interface ClientHomeActivity_GeneratedInjector {
  void injectClientHomeActivity(ClientHomeActivity clientHomeActivity);
}
