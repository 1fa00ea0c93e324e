/*
 * Assigns a ClientProfileFragment's SharedPrefManager field from a Provider. create and the
 * constructor only store the provider. injectMembers pulls a value from it on each call and writes
 * it through the static setter.
 */
package com.valnolin.clients.ui.client.profile;

import com.valnolin.clients.appcontrol.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientProfileFragment_MembersInjector implements MembersInjector<ClientProfileFragment> {
  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public ClientProfileFragment_MembersInjector(Provider<SharedPrefManager> mSharedPrefProvider) {
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<ClientProfileFragment> create(
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new ClientProfileFragment_MembersInjector(mSharedPrefProvider);
  }

  @Override
  public void injectMembers(ClientProfileFragment instance) {
    // get() is called once per injection, so whether fragments share one SharedPrefManager depends
    // on how the provider is bound.
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  public static void injectMSharedPref(ClientProfileFragment instance,
      SharedPrefManager mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }
}
