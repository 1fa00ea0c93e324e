/*
 * Lets a Dagger component inject dependencies into an AddingDeviceActivity instance.
 */
package com.valnolin.clients.ui.client.devices;

public interface AddingDeviceActivity_GeneratedInjector {
  void injectAddingDeviceActivity(AddingDeviceActivity addingDeviceActivity);
}
