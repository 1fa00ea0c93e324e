/*
 * Lets a Dagger component inject dependencies into a ClientDevicesFragment instance.
 */
package com.valnolin.clients.ui.client.devices;

public interface ClientDevicesFragment_GeneratedInjector {
  void injectClientDevicesFragment(ClientDevicesFragment clientDevicesFragment);
}
