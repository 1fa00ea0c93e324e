/*
 * Lets a component fill the injected members of a given OfferDetailsActivity.
 */
package com.valnolin.clients.ui.client.offers;

public interface OfferDetailsActivity_GeneratedInjector {
  void injectOfferDetailsActivity(OfferDetailsActivity offerDetailsActivity);
}
