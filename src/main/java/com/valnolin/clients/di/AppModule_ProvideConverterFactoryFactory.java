/*
 * Builds a GsonConverterFactory for Retrofit from a Gson supplied by a Provider and leaves
 * construction to AppModule.INSTANCE. get asks the provider for Gson on every call, so whether the
 * same Gson is reused depends on how that provider is scoped.
 */
package com.valnolin.clients.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule_ProvideConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The module method runs on each get call; this factory keeps no result between calls.
    return provideConverterFactory(gsonProvider.get());
  }

  public static AppModule_ProvideConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new AppModule_ProvideConverterFactoryFactory(gsonProvider);
  }

  public static GsonConverterFactory provideConverterFactory(Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConverterFactory(gson));
  }
}
