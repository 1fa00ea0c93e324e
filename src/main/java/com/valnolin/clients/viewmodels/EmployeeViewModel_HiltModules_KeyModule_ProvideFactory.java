/*
 * Wraps KeyModule.provide in a Factory of strings, with one shared, stateless instance returned by
 * create.
 */
package com.valnolin.clients.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmployeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws on a null result; the provides method returns a literal, so
   * the check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmployeeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation happens on first access from create, so INSTANCE is created exactly once
   * with no explicit synchronisation.
   */
  private static final class InstanceHolder {
    private static final EmployeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
