/*
 * Declares the one method a dependency component calls to inject a BaseActivity.
 */
package com.valnolin.clients.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
