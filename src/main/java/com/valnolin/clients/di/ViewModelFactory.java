package com.valnolin.clients.di;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import javax.inject.Provider;

/**
 * The default view model factory of every activity and fragment. A view model is looked up by its
 * class name in the component's map, and its SavedStateHandle comes from the owner's saved state.
 */
public final class ViewModelFactory extends AbstractSavedStateViewModelFactory {
  private final AppComponent component;

  public ViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs,
      AppComponent component) {
    super(owner, defaultArgs);
    this.component = component;
  }

  @NonNull
  @Override
  protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
      @NonNull SavedStateHandle handle) {
    Provider<? extends ViewModel> provider = component.viewModelProviders(handle).get(modelClass.getName());
    if (provider == null) {
      throw new IllegalArgumentException("No factory for view model class " + modelClass.getName());
    }
    return modelClass.cast(provider.get());
  }
}
