/*
 * Supplies EmployeeRepository objects to Dagger. create stores a RemoteDataSource provider, and
 * get() reads it and passes the value to newInstance, which calls the EmployeeRepository
 * constructor.
 */
package com.valnolin.clients.network.data.repositories;

import com.valnolin.clients.network.data.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeRepository_Factory implements Factory<EmployeeRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public EmployeeRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public EmployeeRepository get() {
    // Each call yields a new EmployeeRepository, built on the RemoteDataSource the provider gives
    // back at that moment.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static EmployeeRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new EmployeeRepository_Factory(remoteDataSourceProvider);
  }

  public static EmployeeRepository newInstance(RemoteDataSource remoteDataSource) {
    return new EmployeeRepository(remoteDataSource);
  }
}
