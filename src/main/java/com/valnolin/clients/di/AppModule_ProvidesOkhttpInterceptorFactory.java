/*
 * Supplies the general okhttp Interceptor from AppModule.INSTANCE, matching the
 * interceptorProvider input of AppModule_ProvideHttpClientFactory. A single factory instance lives
 * in InstanceHolder, and a null result raises an exception.
 */
package com.valnolin.clients.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class AppModule_ProvidesOkhttpInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return providesOkhttpInterceptor();
  }

  public static AppModule_ProvidesOkhttpInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor providesOkhttpInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesOkhttpInterceptor());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesOkhttpInterceptorFactory INSTANCE = new AppModule_ProvidesOkhttpInterceptorFactory();
  }
}
