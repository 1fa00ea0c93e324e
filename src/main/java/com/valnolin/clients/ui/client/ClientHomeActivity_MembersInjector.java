/*
 * Fills the injected fields of a ClientHomeActivity. injectMembers takes a NetworkMonitorUtil and
 * a SharedPrefManager from the two providers held since construction. It sets the first through
 * BaseActivity's own members injector and writes the second directly into the activity's
 * mSharedPref field.
 */
package com.valnolin.clients.ui.client;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.base.BaseActivity_MembersInjector;
import com.valnolin.clients.network.NetworkMonitorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientHomeActivity_MembersInjector implements MembersInjector<ClientHomeActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public ClientHomeActivity_MembersInjector(Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<ClientHomeActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new ClientHomeActivity_MembersInjector(networkMonitorProvider, mSharedPrefProvider);
  }

  @Override
  public void injectMembers(ClientHomeActivity instance) {
    // The inherited BaseActivity field is set before the subclass field, and each provider is read
    // once per injectMembers call.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  /**
   * Static, so mSharedPref can be set without an injector instance.
   */
  public static void injectMSharedPref(ClientHomeActivity instance, SharedPrefManager mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }
}
