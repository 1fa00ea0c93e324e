package com.valnolin.clients.ui.office;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valnolin.clients.di.AppComponent;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the fragment. Fields are injected when it is attached, before the subclass's onCreate
 * code uses them, and its view models come from the application's component.
 */
public abstract class Hilt_OfficeSalesFragment extends Fragment {
  private boolean injected = false;

  Hilt_OfficeSalesFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  protected void inject() {
    // The flag keeps the component from injecting the same instance again when the fragment is
    // attached a second time.
    if (!injected) {
      injected = true;
      ((OfficeSalesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(requireContext().getApplicationContext())).generatedComponent()).injectOfficeSalesFragment(((OfficeSalesFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  /**
   * The fragment's arguments are the default arguments of each view model's SavedStateHandle.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((AppComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(requireContext().getApplicationContext())).generatedComponent()).viewModelFactory(this, getArguments());
  }
}
