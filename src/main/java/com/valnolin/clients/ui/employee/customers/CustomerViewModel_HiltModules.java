/*
 * Registers CustomerViewModel with Hilt's view-model lookup. KeyModule adds the view model's fully
 * qualified class name to a set of strings. BindsModule maps a string to the view model in a
 * ViewModel map.
 */
package com.valnolin.clients.ui.employee.customers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerViewModel_HiltModules {
  private CustomerViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnolin.clients.ui.employee.customers.CustomerViewModel";
    }
  }

  @Module
  public static abstract class BindsModule {
    /**
     * The map key is the same string that KeyModule's provide() adds to the set, so both entries
     * name this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.valnolin.clients.ui.employee.customers.CustomerViewModel")
    public abstract ViewModel binds(CustomerViewModel vm);
  }
}
