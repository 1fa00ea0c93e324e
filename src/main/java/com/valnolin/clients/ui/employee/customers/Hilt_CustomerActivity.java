/*
 * Base class for CustomerActivity that injects its dependencies once a context becomes available.
 * The constructor registers a listener, and the listener calls inject(). inject() casts the
 * activity to GeneratedComponentManagerHolder, treats its component as
 * CustomerActivity_GeneratedInjector, and passes the activity in.
 */
package com.valnolin.clients.ui.employee.customers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valnolin.clients.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CustomerActivity() {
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
    // The flag turns repeated calls into no-ops, so fields are set at most once per activity.
    if (!injected) {
      injected = true;
      ((CustomerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCustomerActivity(UnsafeCasts.<CustomerActivity>unsafeCast(this));
    }
  }
}
