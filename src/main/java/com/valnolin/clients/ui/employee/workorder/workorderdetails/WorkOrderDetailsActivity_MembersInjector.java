/*
 * Fills the injected fields of a WorkOrderDetailsActivity from three providers. injectMembers
 * takes one value from each provider and writes it straight into the activity. The network monitor
 * goes through the BaseActivity helper because that field belongs to the base class, and the other
 * two go through this class's static setters. The setters can also be called alone to set a single
 * field.
 */
package com.valnolin.clients.ui.employee.workorder.workorderdetails;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.base.BaseActivity_MembersInjector;
import com.valnolin.clients.network.NetworkMonitorUtil;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderDetailsActivity_MembersInjector implements MembersInjector<WorkOrderDetailsActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public WorkOrderDetailsActivity_MembersInjector(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  public static MembersInjector<WorkOrderDetailsActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new WorkOrderDetailsActivity_MembersInjector(networkMonitorProvider, mSharedPrefProvider, fusedLocationProviderClientProvider);
  }

  @Override
  public void injectMembers(WorkOrderDetailsActivity instance) {
    // Each get call may return a new or a shared object, depending on the binding's scope; the
    // base class field is set before the activity's own fields.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
    injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
  }

  public static void injectMSharedPref(WorkOrderDetailsActivity instance,
      SharedPrefManager mSharedPref) {
    // Writes the field directly, so the field must not be private and must stay visible from this
    // package.
    instance.mSharedPref = mSharedPref;
  }

  public static void injectFusedLocationProviderClient(WorkOrderDetailsActivity instance,
      FusedLocationProviderClient fusedLocationProviderClient) {
    instance.fusedLocationProviderClient = fusedLocationProviderClient;
  }
}
