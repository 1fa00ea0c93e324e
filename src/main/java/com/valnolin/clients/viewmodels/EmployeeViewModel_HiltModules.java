/*
 * Registers EmployeeViewModel in the dependency graph under its fully qualified class name.
 * BindsModule puts it into a string-keyed map of ViewModel bindings, and KeyModule adds the
 * matching name to a set of strings.
 */
package com.valnolin.clients.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmployeeViewModel_HiltModules {
  private EmployeeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valnolin.clients.viewmodels.EmployeeViewModel")
    public abstract ViewModel binds(EmployeeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnolin.clients.viewmodels.EmployeeViewModel";
    }
  }
}
