/*
 * Injects an EmployeeHomeActivity's two dependencies: the NetworkMonitorUtil declared on
 * BaseActivity, delegated to BaseActivity_MembersInjector, and the activity's own
 * SharedPrefManager field. create and the constructor only keep the providers; values are fetched
 * when injectMembers runs.
 */
package com.valnolin.clients.ui.employee;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.base.BaseActivity_MembersInjector;
import com.valnolin.clients.network.NetworkMonitorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeeHomeActivity_MembersInjector implements MembersInjector<EmployeeHomeActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public EmployeeHomeActivity_MembersInjector(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<EmployeeHomeActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new EmployeeHomeActivity_MembersInjector(networkMonitorProvider, mSharedPrefProvider);
  }

  @Override
  public void injectMembers(EmployeeHomeActivity instance) {
    // Order matters on failure: if the network monitor provider throws, mSharedPref stays unset.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  public static void injectMSharedPref(EmployeeHomeActivity instance,
      SharedPrefManager mSharedPref) {
    // A plain field write, so calling it again simply overwrites the previous manager.
    instance.mSharedPref = mSharedPref;
  }
}
