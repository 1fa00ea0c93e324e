/*
 * Fills the dependency fields of a SignUpActivity that already exists. The constructor or create
 * stores four providers. Each injectMembers call then pulls one object from every provider and
 * assigns it to the activity. The network monitor is handed to
 * BaseActivity_MembersInjector.injectNetworkMonitor. The location client, validator and
 * shared-preference manager are written straight into the activity's own fields by the static
 * helpers below, which can also be called on their own.
 */
package com.valnolin.clients.ui.main;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.base.BaseActivity_MembersInjector;
import com.valnolin.clients.network.NetworkMonitorUtil;
import com.valnolin.clients.util.Validation;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public SignUpActivity_MembersInjector(Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Validation> validationProvider, Provider<SharedPrefManager> mSharedPrefProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.validationProvider = validationProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  /**
   * Static twin of the constructor, taking the four providers in the same order.
   */
  public static MembersInjector<SignUpActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Validation> validationProvider, Provider<SharedPrefManager> mSharedPrefProvider) {
    return new SignUpActivity_MembersInjector(networkMonitorProvider, fusedLocationProviderClientProvider, validationProvider, mSharedPrefProvider);
  }

  /**
   * The fields are set only after the activity object exists, so none of them is visible while its
   * constructor runs. The base-class field is set first, then the three SignUpActivity fields, and
   * each provider is asked once per call.
   */
  @Override
  public void injectMembers(SignUpActivity instance) {
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    injectValidation(instance, validationProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  /**
   * Assigns the field directly from the argument without touching any provider, so a caller can
   * set this one dependency by itself.
   */
  public static void injectFusedLocationProviderClient(SignUpActivity instance,
      FusedLocationProviderClient fusedLocationProviderClient) {
    instance.fusedLocationProviderClient = fusedLocationProviderClient;
  }

  public static void injectValidation(SignUpActivity instance, Validation validation) {
    instance.validation = validation;
  }

  public static void injectMSharedPref(SignUpActivity instance, SharedPrefManager mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }
}
