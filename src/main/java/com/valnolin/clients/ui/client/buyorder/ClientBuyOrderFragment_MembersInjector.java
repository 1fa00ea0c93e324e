/*
 * Fills the one injected field of a ClientBuyOrderFragment. injectMembers reads the
 * SharedPrefManager provider passed in at construction and assigns the value to the fragment's
 * mSharedPrefManager through the static injectMSharedPrefManager.
 */
package com.valnolin.clients.ui.client.buyorder;

import com.valnolin.clients.appcontrol.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientBuyOrderFragment_MembersInjector implements MembersInjector<ClientBuyOrderFragment> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  public ClientBuyOrderFragment_MembersInjector(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
  }

  public static MembersInjector<ClientBuyOrderFragment> create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    return new ClientBuyOrderFragment_MembersInjector(mSharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(ClientBuyOrderFragment instance) {
    // The provider is read anew on each call, so repeated injection may assign a different
    // SharedPrefManager.
    injectMSharedPrefManager(instance, mSharedPrefManagerProvider.get());
  }

  public static void injectMSharedPrefManager(ClientBuyOrderFragment instance,
      SharedPrefManager mSharedPrefManager) {
    instance.mSharedPrefManager = mSharedPrefManager;
  }
}
