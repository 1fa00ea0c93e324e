/*
 * Builds MainViewModel instances for Dagger from six providers. Three values go to the
 * constructor, and three are then written straight into fields through
 * MainViewModel_MembersInjector. Each get() call asks every provider once, so whether parts are
 * shared between instances depends on the providers passed in.
 */
package com.valnolin.clients.viewmodels;

import android.app.Application;

import com.valnolin.clients.appcontrol.SharedPrefManager;
import com.valnolin.clients.network.data.repositories.MainRepository;
import com.valnolin.clients.util.Validation;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * These are read in get() in a fixed order: repository, shared prefs and application go to the
   * constructor, and the other three go to field injection.
   */
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<SharedPrefManager> mSharedPrefProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Validation> validationProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<FirebaseMessaging> mFirebaseMessagingProvider;

  /**
   * This only stores the providers. Nothing is resolved until get(), so building the factory
   * constructs nothing.
   */
  public MainViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<SharedPrefManager> mSharedPrefProvider, Provider<Application> applicationProvider,
      Provider<Validation> validationProvider, Provider<FirebaseAuth> authProvider,
      Provider<FirebaseMessaging> mFirebaseMessagingProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.mSharedPrefProvider = mSharedPrefProvider;
    this.applicationProvider = applicationProvider;
    this.validationProvider = validationProvider;
    this.authProvider = authProvider;
    this.mFirebaseMessagingProvider = mFirebaseMessagingProvider;
  }

  @Override
  public MainViewModel get() {
    // Field injection runs after construction. Validation, auth and mFirebaseMessaging are
    // therefore not yet set by this factory while MainViewModel's constructor runs, and code there
    // must not rely on them.
    MainViewModel instance = newInstance(mainRepositoryProvider.get(), mSharedPrefProvider.get(), applicationProvider.get());
    MainViewModel_MembersInjector.injectValidation(instance, validationProvider.get());
    MainViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    MainViewModel_MembersInjector.injectMFirebaseMessaging(instance, mFirebaseMessagingProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<SharedPrefManager> mSharedPrefProvider, Provider<Application> applicationProvider,
      Provider<Validation> validationProvider, Provider<FirebaseAuth> authProvider,
      Provider<FirebaseMessaging> mFirebaseMessagingProvider) {
    // This takes the same six providers in the same order as the constructor and simply forwards
    // them.
    return new MainViewModel_Factory(mainRepositoryProvider, mSharedPrefProvider, applicationProvider, validationProvider, authProvider, mFirebaseMessagingProvider);
  }

  /**
   * This calls only the constructor, so an instance made here has none of the three injected
   * fields set until something like get() fills them.
   */
  public static MainViewModel newInstance(MainRepository mainRepository,
      SharedPrefManager mSharedPref, Application application) {
    return new MainViewModel(mainRepository, mSharedPref, application);
  }
}
