/*
 * Registers MainViewModel with Hilt: KeyModule adds its class name to a set of strings, and
 * BindsModule maps that same string to the instance as a ViewModel.
 */
package com.valnolin.clients.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnolin.clients.viewmodels.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valnolin.clients.viewmodels.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
