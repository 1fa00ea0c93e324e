/*
 * Supplies the Gson instance from AppModule.INSTANCE and rejects a null result through
 * checkNotNullFromProvides. The factory has no inputs, so one lazily created instance is kept in
 * InstanceHolder.
 */
package com.valnolin.clients.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return gson();
  }

  public static AppModule_GsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson gson() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.gson());
  }

  private static final class InstanceHolder {
    private static final AppModule_GsonFactory INSTANCE = new AppModule_GsonFactory();
  }
}
