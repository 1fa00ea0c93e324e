/*
 * Declares one method that takes an OfficeHomeActivity to be injected.
 */
package com.valnolin.clients.ui.office;

public interface OfficeHomeActivity_GeneratedInjector {
  void injectOfficeHomeActivity(OfficeHomeActivity officeHomeActivity);
}
