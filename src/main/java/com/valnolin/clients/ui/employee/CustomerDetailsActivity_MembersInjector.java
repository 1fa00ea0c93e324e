/*
 * Injects a CustomerDetailsActivity's network monitor, a BaseActivity field set through
 * BaseActivity_MembersInjector, along with its own SharedPrefManager. Both providers are held from
 * construction, and each yields one value per injectMembers call. The static setter lets callers
 * assign mSharedPref without an instance of this class.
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
public final class CustomerDetailsActivity_MembersInjector implements MembersInjector<CustomerDetailsActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public CustomerDetailsActivity_MembersInjector(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<CustomerDetailsActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new CustomerDetailsActivity_MembersInjector(networkMonitorProvider, mSharedPrefProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsActivity instance) {
    // The superclass field is set before the subclass field. Each get() runs here, so a provider
    // that throws stops injection before mSharedPref is set.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  public static void injectMSharedPref(CustomerDetailsActivity instance,
      SharedPrefManager mSharedPref) {
    // A null argument is stored as is, replacing any earlier value.
    instance.mSharedPref = mSharedPref;
  }
}
