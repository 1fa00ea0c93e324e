/*
 * Declares one method that takes an OfficeSalesFragment to be injected.
 */
package com.valnolin.clients.ui.office;

public interface OfficeSalesFragment_GeneratedInjector {
  void injectOfficeSalesFragment(OfficeSalesFragment officeSalesFragment);
}
