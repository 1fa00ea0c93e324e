/*
 * Injects two fields of an AddSupportActivity: the NetworkMonitorUtil inherited from BaseActivity,
 * set through BaseActivity_MembersInjector, and the activity's own SharedPrefManager. The
 * providers are stored at construction, and each is queried once per injectMembers call.
 */
package com.valnolin.clients.ui.client.support;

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
public final class AddSupportActivity_MembersInjector implements MembersInjector<AddSupportActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public AddSupportActivity_MembersInjector(Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<AddSupportActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new AddSupportActivity_MembersInjector(networkMonitorProvider, mSharedPrefProvider);
  }

  @Override
  public void injectMembers(AddSupportActivity instance) {
    // The BaseActivity field is filled first, then the subclass field. Each provider's get() runs
    // at this point, not at construction.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  // Static, so it needs no injector instance. It assigns the field directly, which requires
  // mSharedPref to be accessible from this package.
  public static void injectMSharedPref(AddSupportActivity instance, SharedPrefManager mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }
}
