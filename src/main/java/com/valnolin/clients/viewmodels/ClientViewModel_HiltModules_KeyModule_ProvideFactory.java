/*
 * Exposes KeyModule.provide as a Factory of strings, handing out one shared, stateless instance.
 */
package com.valnolin.clients.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClientViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the provides method returns null; here it returns a string
   * literal, so the check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClientViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder on first access from create, so INSTANCE is built once without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final ClientViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClientViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
