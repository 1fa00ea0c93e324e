/*
 * Base for the work order details activity that fills its injected fields only once. The
 * constructor adds a context listener whose callback calls inject, and inject gets the component
 * from this activity's holder and passes the activity to that component's injector.
 */
package com.valnolin.clients.ui.employee.workorder.workorderdetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valnolin.clients.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WorkOrderDetailsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_WorkOrderDetailsActivity() {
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
    // The flag is set before the injector runs, so any later call returns at once.
    if (!injected) {
      injected = true;
      ((WorkOrderDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWorkOrderDetailsActivity(((WorkOrderDetailsActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
