/*
 * Supplies an existing SplashScreenActivity with two dependencies. The constructor stores one
 * provider for the network monitor and one for the shared-preference manager. Each injectMembers
 * call reads both providers and assigns the results.
 */
package com.valnolin.clients.ui.main;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.base.BaseActivity_MembersInjector;
import com.valnolin.clients.network.NetworkMonitorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public SplashScreenActivity_MembersInjector(Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new SplashScreenActivity_MembersInjector(networkMonitorProvider, mSharedPrefProvider);
  }

  /**
   * The base-class field goes first through BaseActivity_MembersInjector, then the activity's own
   * mSharedPref. Each provider is read once per call, so a provider that creates new objects hands
   * over a fresh one on every call.
   */
  @Override
  public void injectMembers(SplashScreenActivity instance) {
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  /**
   * Writes the field directly and can be used without the providers.
   */
  public static void injectMSharedPref(SplashScreenActivity instance, SharedPrefManager mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }
}
