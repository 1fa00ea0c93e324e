/*
 * Fills a BuyOrderFilterActivity's network monitor and SharedPrefManager fields. Each
 * injectMembers call reads each provider once, hands the base class field to the BaseActivity
 * helper, then assigns the preferences field here.
 */
package com.valnolin.clients.ui.main;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.base.BaseActivity_MembersInjector;
import com.valnolin.clients.network.NetworkMonitorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyOrderFilterActivity_MembersInjector implements MembersInjector<BuyOrderFilterActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  /**
   * Holds the providers for later use; calling injectMembers twice fetches from them twice.
   */
  public BuyOrderFilterActivity_MembersInjector(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<BuyOrderFilterActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new BuyOrderFilterActivity_MembersInjector(networkMonitorProvider, mSharedPrefProvider);
  }

  @Override
  public void injectMembers(BuyOrderFilterActivity instance) {
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  public static void injectMSharedPref(BuyOrderFilterActivity instance,
      SharedPrefManager mSharedPref) {
    // Direct field write, so the field must stay non-private and visible from this package.
    instance.mSharedPref = mSharedPref;
  }
}
