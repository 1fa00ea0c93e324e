/*
 * Fills the single injected field of a WorkOrderDetailsFragment: injectMembers takes one
 * SharedPrefManager from the provider and assigns it through the static setter.
 */
package com.valnolin.clients.ui.employee.workorder.workorderdetails;

import com.valnolin.clients.appcontrol.SharedPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkOrderDetailsFragment_MembersInjector implements MembersInjector<WorkOrderDetailsFragment> {
  private final Provider<SharedPrefManager> mSharedPrefProvider;

  public WorkOrderDetailsFragment_MembersInjector(Provider<SharedPrefManager> mSharedPrefProvider) {
    this.mSharedPrefProvider = mSharedPrefProvider;
  }

  public static MembersInjector<WorkOrderDetailsFragment> create(
      Provider<SharedPrefManager> mSharedPrefProvider) {
    return new WorkOrderDetailsFragment_MembersInjector(mSharedPrefProvider);
  }

  @Override
  public void injectMembers(WorkOrderDetailsFragment instance) {
    injectMSharedPref(instance, mSharedPrefProvider.get());
  }

  public static void injectMSharedPref(WorkOrderDetailsFragment instance,
      SharedPrefManager mSharedPref) {
    // Plain assignment with no null check, so whatever the provider returned is stored as is.
    instance.mSharedPref = mSharedPref;
  }
}
