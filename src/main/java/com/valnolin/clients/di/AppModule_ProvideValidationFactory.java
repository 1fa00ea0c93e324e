/*
 * Hands out the Validation object made by AppModule.INSTANCE and throws through
 * checkNotNullFromProvides if it is null. create returns one shared factory from InstanceHolder,
 * since the factory holds no state.
 */
package com.valnolin.clients.di;

import com.valnolin.clients.util.Validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideValidationFactory implements Factory<Validation> {
  @Override
  public Validation get() {
    return provideValidation();
  }

  public static AppModule_ProvideValidationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Validation provideValidation() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideValidation());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideValidationFactory INSTANCE = new AppModule_ProvideValidationFactory();
  }
}
