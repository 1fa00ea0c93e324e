/*
 * Fills CustomerDetailsActivity's injected members once its context is available. The constructor
 * registers a listener whose callback calls inject, and inject passes this instance to the
 * CustomerDetailsActivity_GeneratedInjector obtained from the activity's component.
 */
package com.valnolin.clients.ui.employee;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valnolin.clients.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomerDetailsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CustomerDetailsActivity() {
    super();

    init();
  }

  private void init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The guard is set before the injector runs, so the listener and any other caller of inject
    // together inject at most once.
    if (!injected) {
      injected = true;
      ((CustomerDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCustomerDetailsActivity(UnsafeCasts.<CustomerDetailsActivity>unsafeCast(this));
    }
  }
}
