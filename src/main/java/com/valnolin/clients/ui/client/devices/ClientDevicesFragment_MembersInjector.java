/*
 * Fills the one injected field of a ClientDevicesFragment. injectMembers reads the
 * SharedPrefManager provider passed in at construction and assigns the value to the fragment's
 * mSharedPrefManager through the static injectMSharedPrefManager.
 */
package com.valnolin.clients.ui.client.devices;

import com.valnolin.clients.appcontrol.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientDevicesFragment_MembersInjector implements MembersInjector<ClientDevicesFragment> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  public ClientDevicesFragment_MembersInjector(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
  }

  public static MembersInjector<ClientDevicesFragment> create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    return new ClientDevicesFragment_MembersInjector(mSharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(ClientDevicesFragment instance) {
    // The provider is read anew on each call, so repeated injection may assign a different
    // SharedPrefManager.
    injectMSharedPrefManager(instance, mSharedPrefManagerProvider.get());
  }

  public static void injectMSharedPrefManager(ClientDevicesFragment instance,
      SharedPrefManager mSharedPrefManager) {
    instance.mSharedPrefManager = mSharedPrefManager;
  }
}
