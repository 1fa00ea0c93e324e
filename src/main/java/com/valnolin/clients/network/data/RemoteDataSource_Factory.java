/*
 * Builds RemoteDataSource objects for Dagger. The constructor keeps a UserApiService provider and
 * a Context provider. Each get() call reads both providers and passes the values, in that order,
 * to newInstance, which calls the RemoteDataSource constructor.
 */
package com.valnolin.clients.network.data;

import android.content.Context;

import com.valnolin.clients.network.api.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<Context> applicationContextProvider;

  public RemoteDataSource_Factory(Provider<UserApiService> userApiServiceProvider,
      Provider<Context> applicationContextProvider) {
    this.userApiServiceProvider = userApiServiceProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RemoteDataSource get() {
    // Every call makes a new RemoteDataSource from whatever the providers return at that moment,
    // so any reuse has to come from the code holding the result.
    return newInstance(userApiServiceProvider.get(), applicationContextProvider.get());
  }

  public static RemoteDataSource_Factory create(Provider<UserApiService> userApiServiceProvider,
      Provider<Context> applicationContextProvider) {
    return new RemoteDataSource_Factory(userApiServiceProvider, applicationContextProvider);
  }

  public static RemoteDataSource newInstance(UserApiService userApiService,
      Context applicationContext) {
    return new RemoteDataSource(userApiService, applicationContext);
  }
}
