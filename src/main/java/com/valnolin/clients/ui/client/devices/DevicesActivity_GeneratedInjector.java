/*
 * Lets a Dagger component inject dependencies into a DevicesActivity instance.
 */
package com.valnolin.clients.ui.client.devices;

public interface DevicesActivity_GeneratedInjector {
  void injectDevicesActivity(DevicesActivity devicesActivity);
}
