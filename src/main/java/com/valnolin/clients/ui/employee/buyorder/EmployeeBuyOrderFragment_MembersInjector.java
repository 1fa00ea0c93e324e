/*
 * Fills the SharedPrefManager field of an EmployeeBuyOrderFragment. The provider is stored at
 * construction. On each injectMembers call it is asked for a value, which goes to the static
 * setter. The setter writes the fragment's mSharedPrefManager field directly, so the field cannot
 * be private.
 */
package com.valnolin.clients.ui.employee.buyorder;

import com.valnolin.clients.appcontrol.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeBuyOrderFragment_MembersInjector implements MembersInjector<EmployeeBuyOrderFragment> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  public EmployeeBuyOrderFragment_MembersInjector(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
  }

  public static MembersInjector<EmployeeBuyOrderFragment> create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    return new EmployeeBuyOrderFragment_MembersInjector(mSharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(EmployeeBuyOrderFragment instance) {
    // Each injection calls get() again, so whether fragments share one manager depends on the
    // provider's scope.
    injectMSharedPrefManager(instance, mSharedPrefManagerProvider.get());
  }

  public static void injectMSharedPrefManager(EmployeeBuyOrderFragment instance,
      SharedPrefManager mSharedPrefManager) {
    instance.mSharedPrefManager = mSharedPrefManager;
  }
}
