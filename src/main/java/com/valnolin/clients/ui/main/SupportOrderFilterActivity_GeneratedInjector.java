/*
 * Declares one method that takes a SupportOrderFilterActivity to be injected.
 */
package com.valnolin.clients.ui.main;

public interface SupportOrderFilterActivity_GeneratedInjector {
  void injectSupportOrderFilterActivity(SupportOrderFilterActivity supportOrderFilterActivity);
}
