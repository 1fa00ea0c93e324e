/*
 * Fills a ChangePasswordActivity's three injected fields: the network monitor held by
 * BaseActivity, the SharedPrefManager and a Validation object. injectMembers gets one value from
 * each provider and assigns them in that order through the static setters. The setters can also be
 * called on their own.
 */
package com.valnolin.clients.ui.main;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.base.BaseActivity_MembersInjector;
import com.valnolin.clients.network.NetworkMonitorUtil;
import com.valnolin.clients.util.Validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<NetworkMonitorUtil> networkMonitorProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  private final Provider<Validation> validationProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector fetches nothing.
   */
  public ChangePasswordActivity_MembersInjector(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider, Provider<Validation> validationProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
    this.validationProvider = validationProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<NetworkMonitorUtil> networkMonitorProvider,
      Provider<SharedPrefManager> mSharedPrefProvider, Provider<Validation> validationProvider) {
    return new ChangePasswordActivity_MembersInjector(networkMonitorProvider, mSharedPrefProvider, validationProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectMSharedPref(instance, mSharedPrefProvider.get());
    // Validation is assigned last, after the base class and preferences fields.
    injectValidation(instance, validationProvider.get());
  }

  public static void injectMSharedPref(ChangePasswordActivity instance,
      SharedPrefManager mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }

  /**
   * Overwrites any earlier value of the field without checking it.
   */
  public static void injectValidation(ChangePasswordActivity instance, Validation validation) {
    instance.validation = validation;
  }
}
