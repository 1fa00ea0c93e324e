/*
 * Single entry point through which a component injects an OffersActivity's members.
 */
package com.valnolin.clients.ui.client.offers;

public interface OffersActivity_GeneratedInjector {
  void injectOffersActivity(OffersActivity offersActivity);
}
