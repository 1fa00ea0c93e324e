/*
 * Sets the shared-preference manager on an existing OfficeHomeFragment. The single provider is
 * kept from construction and read once per injectMembers call.
 */
package com.valnolin.clients.ui.office;

import com.valnolin.clients.appcontrol.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeHomeFragment_MembersInjector implements MembersInjector<OfficeHomeFragment> {
  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public OfficeHomeFragment_MembersInjector(Provider<SharedPrefManager> mSharedPrefProvider) {
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<OfficeHomeFragment> create(
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new OfficeHomeFragment_MembersInjector(mSharedPrefProvider);
  }

  /**
   * The field is assigned after the fragment is constructed, so its constructor cannot see the
   * injected manager.
   */
  @Override
  public void injectMembers(OfficeHomeFragment instance) {
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  public static void injectMSharedPref(OfficeHomeFragment instance,
      SharedPrefManager mSharedPref) {
    instance.mSharedPref = mSharedPref;
  }
}
