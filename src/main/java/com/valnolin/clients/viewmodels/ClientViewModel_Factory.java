/*
 * Builds ClientViewModel instances in two stages. First, five dependencies are passed to the
 * constructor through newInstance. Then validation, Firebase authentication and Firebase messaging
 * are assigned through the static helpers of MainViewModel_MembersInjector. The eight providers
 * are captured once by the constructor or by create, and each get call asks every one of them once
 * before returning a new view model.
 */
package com.valnolin.clients.viewmodels;

import android.app.Application;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.network.api.UserApiService;
import com.valnolin.clients.network.data.repositories.ClientRepository;
import com.valnolin.clients.network.data.repositories.MainRepository;
import com.valnolin.clients.util.Validation;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientViewModel_Factory implements Factory<ClientViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<FirebaseMessaging> mFirebaseMessagingProvider;

  public ClientViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SharedPrefManager> mSharedPrefProvider,
      Provider<UserApiService> userApiServiceProvider, Provider<Application> applicationProvider,
      Provider<Validation> validationProvider, Provider<FirebaseAuth> authProvider,
      Provider<FirebaseMessaging> mFirebaseMessagingProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.applicationProvider = applicationProvider;
    this.validationProvider = validationProvider;
    this.authProvider = authProvider;
    this.mFirebaseMessagingProvider = mFirebaseMessagingProvider;
  }

  /**
   * Because the last three values are assigned only after the constructor returns,
   * ClientViewModel's constructor cannot see the injected validation, auth or mFirebaseMessaging.
   * Each call returns a new instance.
   */
  @Override
  public ClientViewModel get() {
    ClientViewModel instance = newInstance(mainRepositoryProvider.get(), clientRepositoryProvider.get(), mSharedPrefProvider.get(), userApiServiceProvider.get(), applicationProvider.get());
    // These three calls repeat what ClientViewModel_MembersInjector.injectMembers does, so a
    // change to these field dependencies has to be made in both places.
    MainViewModel_MembersInjector.injectValidation(instance, validationProvider.get());
    MainViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    MainViewModel_MembersInjector.injectMFirebaseMessaging(instance, mFirebaseMessagingProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor with the same eight-parameter order.
   */
  public static ClientViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SharedPrefManager> mSharedPrefProvider,
      Provider<UserApiService> userApiServiceProvider, Provider<Application> applicationProvider,
      Provider<Validation> validationProvider, Provider<FirebaseAuth> authProvider,
      Provider<FirebaseMessaging> mFirebaseMessagingProvider) {
    return new ClientViewModel_Factory(mainRepositoryProvider, clientRepositoryProvider, mSharedPrefProvider, userApiServiceProvider, applicationProvider, validationProvider, authProvider, mFirebaseMessagingProvider);
  }

  /**
   * Covers only the constructor stage. A view model built here does not receive validation, auth
   * or mFirebaseMessaging, so a caller using it directly must set those itself, for example with
   * ClientViewModel_MembersInjector.
   */
  public static ClientViewModel newInstance(MainRepository mainRepository,
      ClientRepository clientRepository, SharedPrefManager mSharedPref,
      UserApiService userApiService, Application application) {
    return new ClientViewModel(mainRepository, clientRepository, mSharedPref, userApiService, application);
  }
}
