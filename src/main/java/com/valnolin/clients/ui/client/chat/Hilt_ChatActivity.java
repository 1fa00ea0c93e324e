/*
 * Fills ChatActivity's injected fields, BaseActivity's network monitor included, from the
 * application's component once the activity has a context, so injection runs during creation
 * rather than in the constructor.
 */
package com.valnolin.clients.ui.client.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valnolin.clients.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ChatActivity() {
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
    // The flag makes any later call do nothing, so each instance is injected only once.
    if (!injected) {
      injected = true;
      ((ChatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChatActivity(((ChatActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
