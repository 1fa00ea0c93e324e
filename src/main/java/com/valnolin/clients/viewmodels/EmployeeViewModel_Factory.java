/*
 * Creates EmployeeViewModel instances through the constructor alone. The constructor or create
 * stores four providers, and each get call reads every provider once and passes the results to
 * newInstance. Unlike ClientViewModel_Factory, no fields are assigned after construction.
 */
package com.valnolin.clients.viewmodels;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.network.api.UserApiService;
import com.valnolin.clients.network.data.repositories.EmployeeRepository;
import com.valnolin.clients.network.data.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeViewModel_Factory implements Factory<EmployeeViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<EmployeeRepository> employeeRepositoryProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  public EmployeeViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<SharedPrefManager> mSharedPrefProvider,
      Provider<UserApiService> userApiServiceProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  /**
   * Arguments are read in constructor order: main repository, employee repository,
   * shared-preference manager, API service. Each call returns a new view model.
   */
  @Override
  public EmployeeViewModel get() {
    return newInstance(mainRepositoryProvider.get(), employeeRepositoryProvider.get(), mSharedPrefProvider.get(), userApiServiceProvider.get());
  }

  public static EmployeeViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<EmployeeRepository> employeeRepositoryProvider,
      Provider<SharedPrefManager> mSharedPrefProvider,
      Provider<UserApiService> userApiServiceProvider) {
    return new EmployeeViewModel_Factory(mainRepositoryProvider, employeeRepositoryProvider, mSharedPrefProvider, userApiServiceProvider);
  }

  /**
   * Static constructor wrapper, usable without providers when the four dependencies are already at
   * hand.
   */
  public static EmployeeViewModel newInstance(MainRepository mainRepository,
      EmployeeRepository employeeRepository, SharedPrefManager mSharedPref,
      UserApiService userApiService) {
    return new EmployeeViewModel(mainRepository, employeeRepository, mSharedPref, userApiService);
  }
}
