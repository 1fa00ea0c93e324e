/*
 * Supplies a FusedLocationProviderClient built by AppModule.INSTANCE from a Context obtained
 * through a Provider. get fetches the Context on each call and delegates to the static method,
 * which throws if the module returns null.
 */
package com.valnolin.clients.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;

  /**
   * The Context provider is stored unresolved, so no Context is requested until get is called.
   */
  public AppModule_ProvidesFusedLocationProviderClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return providesFusedLocationProviderClient(contextProvider.get());
  }

  public static AppModule_ProvidesFusedLocationProviderClientFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesFusedLocationProviderClientFactory(contextProvider);
  }

  public static FusedLocationProviderClient providesFusedLocationProviderClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesFusedLocationProviderClient(context));
  }
}
