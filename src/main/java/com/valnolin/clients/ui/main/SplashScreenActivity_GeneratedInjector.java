/*
 * Declares one method that takes a SplashScreenActivity to be injected.
 */
package com.valnolin.clients.ui.main;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
