/*
 * Supplies MainRepository objects to Dagger. create stores a RemoteDataSource provider, and get()
 * reads it and passes the value to newInstance, which calls the MainRepository constructor.
 */
package com.valnolin.clients.network.data.repositories;

import com.valnolin.clients.network.data.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public MainRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MainRepository get() {
    // Each call yields a new MainRepository, built on the RemoteDataSource that the provider
    // returns then.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static MainRepository_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new MainRepository_Factory(remoteDataSourceProvider);
  }

  public static MainRepository newInstance(RemoteDataSource remoteDataSource) {
    return new MainRepository(remoteDataSource);
  }
}
