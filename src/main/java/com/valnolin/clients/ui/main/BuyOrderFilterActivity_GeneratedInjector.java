/*
 * Contract the component implements to fill a BuyOrderFilterActivity's injected fields.
 */
package com.valnolin.clients.ui.main;

public interface BuyOrderFilterActivity_GeneratedInjector {
  void injectBuyOrderFilterActivity(BuyOrderFilterActivity buyOrderFilterActivity);
}
