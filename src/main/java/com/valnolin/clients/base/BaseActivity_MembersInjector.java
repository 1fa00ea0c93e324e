/*
 * Fills the networkMonitor field of a BaseActivity. create wraps a provider. On each call,
 * injectMembers asks that provider for an instance and passes it to injectNetworkMonitor.
 */
package com.valnolin.clients.base;

import com.valnolin.clients.network.NetworkMonitorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  public BaseActivity_MembersInjector(Provider<NetworkMonitorUtil> networkMonitorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider) {
    return new BaseActivity_MembersInjector(networkMonitorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  public static void injectNetworkMonitor(BaseActivity instance,
      NetworkMonitorUtil networkMonitor) {
    // Writes the field directly, so networkMonitor must be visible from this package. It runs on
    // an existing instance, so the activity cannot read the value in its constructor.
    instance.networkMonitor = networkMonitor;
  }
}
