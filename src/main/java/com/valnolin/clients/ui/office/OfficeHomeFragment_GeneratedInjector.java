/*
 * Declares one method that takes an OfficeHomeFragment to be injected.
 */
package com.valnolin.clients.ui.office;

public interface OfficeHomeFragment_GeneratedInjector {
  void injectOfficeHomeFragment(OfficeHomeFragment officeHomeFragment);
}
