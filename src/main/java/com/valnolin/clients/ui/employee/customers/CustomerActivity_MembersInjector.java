/*
 * Injects both fields of a CustomerActivity. A NetworkMonitorUtil goes into the field it inherits
 * from BaseActivity, set through BaseActivity_MembersInjector. A SharedPrefManager goes into the
 * activity's own mSharedPref field. The two providers are kept from construction and are queried
 * only when injectMembers runs.
 */
package com.valnolin.clients.ui.employee.customers;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.base.BaseActivity_MembersInjector;
import com.valnolin.clients.network.NetworkMonitorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerActivity_MembersInjector implements MembersInjector<CustomerActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public CustomerActivity_MembersInjector(Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<CustomerActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new CustomerActivity_MembersInjector(networkMonitorProvider, mSharedPrefProvider);
  }

  @Override
  public void injectMembers(CustomerActivity instance) {
    // The inherited base-class field is set first, then the subclass field. Each provider is asked
    // for exactly one value per call.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  /**
   * Static, so the field can also be set from an explicit value without any provider.
   */
  public static void injectMSharedPref(CustomerActivity instance, SharedPrefManager mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }
}
