package com.valnolin.clients.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the service. Fields are injected when it is created, before any message or token
 * callback runs.
 */
public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService {
  private boolean injected = false;

  Hilt_MyFirebaseMessagingService() {
    super();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  protected void inject() {
    // The flag keeps the component from injecting the same instance twice.
    if (!injected) {
      injected = true;
      ((MyFirebaseMessagingService_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(getApplication())).generatedComponent()).injectMyFirebaseMessagingService(((MyFirebaseMessagingService) UnsafeCasts.unsafeCast(this)));
    }
  }
}
