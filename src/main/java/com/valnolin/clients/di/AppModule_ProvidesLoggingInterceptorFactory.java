/*
 * Supplies the HttpLoggingInterceptor from AppModule.INSTANCE, the same type that
 * AppModule_ProvideHttpClientFactory takes through its loggingInterceptorProvider. The stateless
 * factory is shared through InstanceHolder and rejects a null module result.
 */
package com.valnolin.clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvidesLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return providesLoggingInterceptor();
  }

  public static AppModule_ProvidesLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor providesLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesLoggingInterceptorFactory INSTANCE = new AppModule_ProvidesLoggingInterceptorFactory();
  }
}
