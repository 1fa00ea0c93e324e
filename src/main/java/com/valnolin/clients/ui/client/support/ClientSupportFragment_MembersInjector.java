/*
 * Sets a ClientSupportFragment's mSharedPrefManager field. The provider is kept from construction
 * and queried once each time injectMembers runs. The value is written by the static
 * injectMSharedPrefManager, which other code can also call directly.
 */
package com.valnolin.clients.ui.client.support;

import com.valnolin.clients.appcontrol.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientSupportFragment_MembersInjector implements MembersInjector<ClientSupportFragment> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  public ClientSupportFragment_MembersInjector(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
  }

  public static MembersInjector<ClientSupportFragment> create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    return new ClientSupportFragment_MembersInjector(mSharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(ClientSupportFragment instance) {
    // A value is fetched on each call, so injecting twice may assign a different instance if the
    // binding is unscoped.
    injectMSharedPrefManager(instance, mSharedPrefManagerProvider.get());
  }

  public static void injectMSharedPrefManager(ClientSupportFragment instance,
      SharedPrefManager mSharedPrefManager) {
    instance.mSharedPrefManager = mSharedPrefManager;
  }
}
