/*
 * Fills the one injected field of a ClientHomeFragment. injectMembers reads the SharedPrefManager
 * provider held since construction and writes the value into the fragment's mSharedPref through
 * the static injectMSharedPref.
 */
package com.valnolin.clients.ui.client;

import com.valnolin.clients.appcontrol.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientHomeFragment_MembersInjector implements MembersInjector<ClientHomeFragment> {
  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public ClientHomeFragment_MembersInjector(Provider<SharedPrefManager> mSharedPrefProvider) {
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<ClientHomeFragment> create(
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new ClientHomeFragment_MembersInjector(mSharedPrefProvider);
  }

  @Override
  public void injectMembers(ClientHomeFragment instance) {
    // The provider is read once per call, so injecting twice assigns whatever the provider returns
    // the second time.
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  public static void injectMSharedPref(ClientHomeFragment instance, SharedPrefManager mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }
}
