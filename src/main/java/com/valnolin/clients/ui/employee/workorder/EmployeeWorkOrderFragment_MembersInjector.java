/*
 * Fills an EmployeeWorkOrderFragment's SharedPrefManager field. The provider stored at
 * construction is read once per injectMembers call. The value is handed to the static setter,
 * which assigns the fragment's mSharedPrefManager field.
 */
package com.valnolin.clients.ui.employee.workorder;

import com.valnolin.clients.appcontrol.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeWorkOrderFragment_MembersInjector implements MembersInjector<EmployeeWorkOrderFragment> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  public EmployeeWorkOrderFragment_MembersInjector(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
  }

  public static MembersInjector<EmployeeWorkOrderFragment> create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    return new EmployeeWorkOrderFragment_MembersInjector(mSharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(EmployeeWorkOrderFragment instance) {
    // A new get() on every injection, so reuse of one manager depends on the provider.
    injectMSharedPrefManager(instance, mSharedPrefManagerProvider.get());
  }

  public static void injectMSharedPrefManager(EmployeeWorkOrderFragment instance,
      SharedPrefManager mSharedPrefManager) {
    instance.mSharedPrefManager = mSharedPrefManager;
  }
}
