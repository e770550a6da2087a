/*
 * Declares one entry point through which a Login1Activity receives its injected dependencies.
 */
package com.zalnoza.livebit.ui.login;

public interface Login1Activity_GeneratedInjector {
  void injectLogin1Activity(Login1Activity login1Activity);
}
