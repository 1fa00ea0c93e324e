/*
 * Fills a LoginActivity's network monitor, SharedPrefManager and FirebaseAuth fields.
 * injectMembers fetches one value from each provider and assigns them in that order. The monitor
 * goes through the BaseActivity helper and the other two through the static setters here.
 */
package com.valnolin.clients.ui.main;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.base.BaseActivity_MembersInjector;
import com.valnolin.clients.network.NetworkMonitorUtil;
import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  private final Provider<FirebaseAuth> authProvider;

  public LoginActivity_MembersInjector(Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider, Provider<FirebaseAuth> authProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
    this.authProvider = authProvider;
  }

  /**
   * Static factory matching the constructor; it wraps the three providers without calling them.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider, Provider<FirebaseAuth> authProvider) {
    return new LoginActivity_MembersInjector(networkMonitorProvider, mSharedPrefProvider, authProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
    // The FirebaseAuth instance comes from whatever binding backs the provider; this injector only
    // stores the reference it receives.
    injectAuth(instance, authProvider.get());
  }

  public static void injectMSharedPref(LoginActivity instance, SharedPrefManager mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }

  public static void injectAuth(LoginActivity instance, FirebaseAuth auth) {
    // Plain field write with no check, so a null auth is stored as is.
    instance.auth = auth;
  }
}
