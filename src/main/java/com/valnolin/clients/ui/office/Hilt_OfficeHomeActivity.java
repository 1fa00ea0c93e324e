/*
 * Injects the activity's fields from the generated component the activity itself holds, once the
 * activity has a context, and only once per instance.
 */
package com.valnolin.clients.ui.office;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valnolin.clients.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfficeHomeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OfficeHomeActivity() {
    init();
  }

  private void init() {
    // Registered in the constructor so that injection runs as soon as the activity's context
    // becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag stops a second call from injecting this instance again.
    if (!injected) {
      injected = true;
      ((OfficeHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOfficeHomeActivity(((OfficeHomeActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
