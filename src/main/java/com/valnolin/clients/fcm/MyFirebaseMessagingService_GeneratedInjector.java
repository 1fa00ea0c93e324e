/*
 * Lets a Dagger component inject dependencies into a MyFirebaseMessagingService instance.
 */
package com.valnolin.clients.fcm;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
