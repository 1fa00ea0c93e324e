/*
 * Produces the OkHttpClient by passing a logging interceptor and a second interceptor, each taken
 * from its own Provider, to AppModule.INSTANCE.provideHttpClient. The static provideHttpClient
 * lets callers build the client directly from instances they already have.
 * checkNotNullFromProvides turns a null module result into an exception.
 */
package com.valnolin.clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Held as a Provider, not an instance, so the interceptor is resolved only when get runs.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> interceptorProvider;

  public AppModule_ProvideHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every get, the logging interceptor first; no client is stored
    // between calls.
    return provideHttpClient(loggingInterceptorProvider.get(), interceptorProvider.get());
  }

  public static AppModule_ProvideHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    return new AppModule_ProvideHttpClientFactory(loggingInterceptorProvider, interceptorProvider);
  }

  public static OkHttpClient provideHttpClient(HttpLoggingInterceptor loggingInterceptor,
      Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHttpClient(loggingInterceptor, interceptor));
  }
}
