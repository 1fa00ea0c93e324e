/*
 * Declares one method that takes an OfficeProfileFragment to be injected.
 */
package com.valnolin.clients.ui.office;

public interface OfficeProfileFragment_GeneratedInjector {
  void injectOfficeProfileFragment(OfficeProfileFragment officeProfileFragment);
}
