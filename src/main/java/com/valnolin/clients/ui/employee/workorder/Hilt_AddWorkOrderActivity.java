/*
 * Base class for AddWorkOrderActivity that injects it when a context becomes available. The
 * constructor registers a listener that calls inject(). inject() reaches the activity's component
 * through GeneratedComponentManagerHolder, casts it to AddWorkOrderActivity_GeneratedInjector, and
 * passes the activity to it.
 */
package com.valnolin.clients.ui.employee.workorder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valnolin.clients.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddWorkOrderActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AddWorkOrderActivity() {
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
    // Guarded by the flag, so later calls, including overrides calling inject() again, do nothing
    // after the first.
    if (!injected) {
      injected = true;
      ((AddWorkOrderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddWorkOrderActivity(UnsafeCasts.<AddWorkOrderActivity>unsafeCast(this));
    }
  }
}
