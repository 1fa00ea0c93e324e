/*
 * Supplies FirebaseMessaging from ServiceModule.INSTANCE with the same shape as the FirebaseAuth
 * factory: it has no inputs, one shared factory is held in InstanceHolder, and
 * checkNotNullFromProvides guards against a null module result.
 */
package com.valnolin.clients.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return provideFirebaseMessaging();
  }

  public static ServiceModule_ProvideFirebaseMessagingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging provideFirebaseMessaging() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideFirebaseMessaging());
  }

  /**
   * The nested holder class delays creating the instance until create first reads it and relies on
   * class initialization being thread-safe.
   */
  private static final class InstanceHolder {
    private static final ServiceModule_ProvideFirebaseMessagingFactory INSTANCE = new ServiceModule_ProvideFirebaseMessagingFactory();
  }
}
