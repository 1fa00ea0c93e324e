/*
 * Supplies an existing SupportOrderFilterActivity with its network monitor and shared-preference
 * manager. The constructor or create stores the two providers. Each injectMembers call reads both
 * of them and assigns the results to the activity.
 */
package com.valnolin.clients.ui.main;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.base.BaseActivity_MembersInjector;
import com.valnolin.clients.network.NetworkMonitorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportOrderFilterActivity_MembersInjector implements MembersInjector<SupportOrderFilterActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public SupportOrderFilterActivity_MembersInjector(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<SupportOrderFilterActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new SupportOrderFilterActivity_MembersInjector(networkMonitorProvider, mSharedPrefProvider);
  }

  /**
   * The base-class network monitor is set first through BaseActivity_MembersInjector, then
   * mSharedPref. Both are assigned after the activity is constructed, so neither is available
   * inside its constructor.
   */
  @Override
  public void injectMembers(SupportOrderFilterActivity instance) {
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  /**
   * Assigns the field straight from the argument, independent of the stored provider.
   */
  public static void injectMSharedPref(SupportOrderFilterActivity instance,
      SharedPrefManager mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }
}
