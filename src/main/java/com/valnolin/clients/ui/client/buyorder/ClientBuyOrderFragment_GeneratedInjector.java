/*
 * Lets a Dagger component inject dependencies into a ClientBuyOrderFragment instance.
 */
package com.valnolin.clients.ui.client.buyorder;

public interface ClientBuyOrderFragment_GeneratedInjector {
  void injectClientBuyOrderFragment(ClientBuyOrderFragment clientBuyOrderFragment);
}
