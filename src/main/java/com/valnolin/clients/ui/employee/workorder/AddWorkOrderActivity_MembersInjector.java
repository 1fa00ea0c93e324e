/*
 * Sets the dependencies of an AddWorkOrderActivity. The NetworkMonitorUtil goes into the
 * BaseActivity field through that class's static setter. The SharedPrefManager lands in the
 * activity's own mSharedPref field. Providers are captured by the constructor or create() and are
 * read only when injectMembers runs.
 */
package com.valnolin.clients.ui.employee.workorder;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.base.BaseActivity_MembersInjector;
import com.valnolin.clients.network.NetworkMonitorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddWorkOrderActivity_MembersInjector implements MembersInjector<AddWorkOrderActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public AddWorkOrderActivity_MembersInjector(Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<AddWorkOrderActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new AddWorkOrderActivity_MembersInjector(networkMonitorProvider, mSharedPrefProvider);
  }

  @Override
  public void injectMembers(AddWorkOrderActivity instance) {
    // The base-class field is filled before the subclass field. One get() per provider per call,
    // so the scope of each provider decides sharing.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  /**
   * Writes the field directly, so mSharedPref must be visible to this package.
   */
  public static void injectMSharedPref(AddWorkOrderActivity instance, SharedPrefManager mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }
}
