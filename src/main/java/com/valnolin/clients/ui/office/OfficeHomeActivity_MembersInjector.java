/*
 * Sets the shared-preference manager on an existing OfficeHomeActivity. The single provider is
 * stored at construction and read each time injectMembers runs.
 */
package com.valnolin.clients.ui.office;

import com.valnolin.clients.appcontrol.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeHomeActivity_MembersInjector implements MembersInjector<OfficeHomeActivity> {
  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public OfficeHomeActivity_MembersInjector(Provider<SharedPrefManager> mSharedPrefProvider) {
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<OfficeHomeActivity> create(
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new OfficeHomeActivity_MembersInjector(mSharedPrefProvider);
  }

  /**
   * Only mSharedPref is assigned here; no BaseActivity_MembersInjector call is made for this
   * activity.
   */
  @Override
  public void injectMembers(OfficeHomeActivity instance) {
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  public static void injectMSharedPref(OfficeHomeActivity instance,
      SharedPrefManager mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }
}
