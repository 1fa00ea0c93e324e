/*
 * Builds CustomerViewModel instances. The factory holds five providers. Each get() pulls one value
 * from every provider and passes the five, in constructor order, to newInstance, which calls the
 * constructor. create is equivalent to the public constructor. newInstance can also be called
 * directly with ready-made values, bypassing the providers.
 */
package com.valnolin.clients.ui.employee.customers;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.network.api.UserApiService;
import com.valnolin.clients.network.data.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerViewModel_Factory implements Factory<CustomerViewModel> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  private final Provider<Application> applicationProvider;

  public CustomerViewModel_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<SavedStateHandle> stateProvider, Provider<UserApiService> userApiServiceProvider,
      Provider<SharedPrefManager> mSharedPrefProvider, Provider<Application> applicationProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.stateProvider = stateProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerViewModel get() {
    // The argument order must match the CustomerViewModel constructor: remote data source, saved
    // state, API service, preferences, then application. Nothing is cached, so every call returns
    // a new view model built from freshly requested dependencies.
    return newInstance(remoteDataSourceProvider.get(), stateProvider.get(), userApiServiceProvider.get(), mSharedPrefProvider.get(), applicationProvider.get());
  }

  public static CustomerViewModel_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider, Provider<SavedStateHandle> stateProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<SharedPrefManager> mSharedPrefProvider, Provider<Application> applicationProvider) {
    return new CustomerViewModel_Factory(remoteDataSourceProvider, stateProvider, userApiServiceProvider, mSharedPrefProvider, applicationProvider);
  }

  /**
   * All five values are supplied by the caller and no provider is touched. This is the path for
   * building a CustomerViewModel with explicit dependencies.
   */
  public static CustomerViewModel newInstance(RemoteDataSource remoteDataSource,
      SavedStateHandle state, UserApiService userApiService, SharedPrefManager mSharedPref,
      Application application) {
    return new CustomerViewModel(remoteDataSource, state, userApiService, mSharedPref, application);
  }
}
