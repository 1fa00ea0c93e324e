/*
 * Sets the shared-preference manager on an existing OfficeSalesFragment. The one stored provider
 * is read on every injectMembers call.
 */
package com.valnolin.clients.ui.office;

import com.valnolin.clients.appcontrol.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfficeSalesFragment_MembersInjector implements MembersInjector<OfficeSalesFragment> {
  private final Provider<SharedPrefManager> mSharedPrefManagerProvider;

  public OfficeSalesFragment_MembersInjector(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    this.mSharedPrefManagerProvider = mSharedPrefManagerProvider;
  }

  public static MembersInjector<OfficeSalesFragment> create(
      Provider<SharedPrefManager> mSharedPrefManagerProvider) {
    return new OfficeSalesFragment_MembersInjector(mSharedPrefManagerProvider);
  }

  @Override
  public void injectMembers(OfficeSalesFragment instance) {
    injectMSharedPrefManager(instance, mSharedPrefManagerProvider.get());
  }

  /**
   * The target field here is named mSharedPrefManager, not mSharedPref as in the other injectors,
   * so renaming it means renaming this helper's assignment too.
   */
  public static void injectMSharedPrefManager(OfficeSalesFragment instance,
      SharedPrefManager mSharedPrefManager) {
    instance.mSharedPrefManager = mSharedPrefManager;
  }
}
