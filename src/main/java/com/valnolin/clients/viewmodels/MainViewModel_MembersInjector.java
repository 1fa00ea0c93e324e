/*
 * Sets MainViewModel's validation, auth and mFirebaseMessaging fields after the object exists by
 * assigning them directly, so those fields must stay reachable from this package. injectMembers
 * pulls one value from each provider and hands it to the static injectors, which
 * MainViewModel_Factory also calls directly.
 */
package com.valnolin.clients.viewmodels;

import com.valnolin.clients.util.Validation;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Validation> validationProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<FirebaseMessaging> mFirebaseMessagingProvider;

  public MainViewModel_MembersInjector(Provider<Validation> validationProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<FirebaseMessaging> mFirebaseMessagingProvider) {
    this.validationProvider = validationProvider;
    this.authProvider = authProvider;
    this.mFirebaseMessagingProvider = mFirebaseMessagingProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<Validation> validationProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<FirebaseMessaging> mFirebaseMessagingProvider) {
    return new MainViewModel_MembersInjector(validationProvider, authProvider, mFirebaseMessagingProvider);
  }

  /**
   * Each call asks every provider again, so injecting one instance twice may replace its fields
   * with other objects, depending on the providers' scope.
   */
  @Override
  public void injectMembers(MainViewModel instance) {
    injectValidation(instance, validationProvider.get());
    injectAuth(instance, authProvider.get());
    injectMFirebaseMessaging(instance, mFirebaseMessagingProvider.get());
  }

  /**
   * This overwrites any earlier value without checking, and a null argument is stored as null.
   */
  public static void injectValidation(MainViewModel instance, Validation validation) {
    instance.validation = validation;
  }

  public static void injectAuth(MainViewModel instance, FirebaseAuth auth) {
    instance.auth = auth;
  }

  public static void injectMFirebaseMessaging(MainViewModel instance,
      FirebaseMessaging mFirebaseMessaging) {
    instance.mFirebaseMessaging = mFirebaseMessaging;
  }
}
