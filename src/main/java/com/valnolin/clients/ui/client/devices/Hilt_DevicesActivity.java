/*
 * Base class that makes DevicesActivity inject itself. The constructor registers a listener that
 * calls inject() once a Context becomes available. inject() then asks this object's component for
 * its DevicesActivity injector and runs it.
 */
package com.valnolin.clients.ui.client.devices;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valnolin.clients.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DevicesActivity extends BaseActivity {
  /**
   * Guards inject() so the component injection runs at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_DevicesActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so an inject() that re-enters during injection
      // does nothing.
      injected = true;
      ((DevicesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDevicesActivity((DevicesActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
