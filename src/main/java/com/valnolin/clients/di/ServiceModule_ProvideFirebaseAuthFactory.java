/*
 * Supplies FirebaseAuth from ServiceModule.INSTANCE rather than AppModule. create returns the
 * lazily created singleton in InstanceHolder, and provideFirebaseAuth throws if the module yields
 * null.
 */
package com.valnolin.clients.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth();
  }

  public static ServiceModule_ProvideFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth provideFirebaseAuth() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideFirebaseAuth());
  }

  private static final class InstanceHolder {
    private static final ServiceModule_ProvideFirebaseAuthFactory INSTANCE = new ServiceModule_ProvideFirebaseAuthFactory();
  }
}
