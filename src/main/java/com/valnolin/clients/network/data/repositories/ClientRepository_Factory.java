/*
 * Supplies ClientRepository objects to Dagger. create wraps a RemoteDataSource provider, and get()
 * reads that provider and hands the value to newInstance, which calls the ClientRepository
 * constructor.
 */
package com.valnolin.clients.network.data.repositories;

import com.valnolin.clients.network.data.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientRepository_Factory implements Factory<ClientRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public ClientRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ClientRepository get() {
    // A fresh ClientRepository comes back on every call, built on the RemoteDataSource the
    // provider returns at that time.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ClientRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new ClientRepository_Factory(remoteDataSourceProvider);
  }

  public static ClientRepository newInstance(RemoteDataSource remoteDataSource) {
    return new ClientRepository(remoteDataSource);
  }
}
