/*
 * Fills the three field dependencies of an existing ClientViewModel: validation, Firebase
 * authentication and Firebase messaging, each read from its stored provider. The assignments go
 * through MainViewModel_MembersInjector, the same helpers ClientViewModel_Factory.get calls after
 * construction, so both paths set the same fields.
 */
package com.valnolin.clients.viewmodels;

import com.valnolin.clients.util.Validation;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientViewModel_MembersInjector implements MembersInjector<ClientViewModel> {
  private final Provider<Validation> validationProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<FirebaseMessaging> mFirebaseMessagingProvider;

  public ClientViewModel_MembersInjector(Provider<Validation> validationProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<FirebaseMessaging> mFirebaseMessagingProvider) {
    this.validationProvider = validationProvider;
    this.authProvider = authProvider;
    this.mFirebaseMessagingProvider = mFirebaseMessagingProvider;
  }

  public static MembersInjector<ClientViewModel> create(Provider<Validation> validationProvider,
      Provider<FirebaseAuth> authProvider,
      Provider<FirebaseMessaging> mFirebaseMessagingProvider) {
    return new ClientViewModel_MembersInjector(validationProvider, authProvider, mFirebaseMessagingProvider);
  }

  /**
   * The fields are set in the order validation, auth, messaging, and each provider is read once
   * per call. The constructor arguments are not touched here.
   */
  @Override
  public void injectMembers(ClientViewModel instance) {
    MainViewModel_MembersInjector.injectValidation(instance, validationProvider.get());
    MainViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    MainViewModel_MembersInjector.injectMFirebaseMessaging(instance, mFirebaseMessagingProvider.get());
  }
}
