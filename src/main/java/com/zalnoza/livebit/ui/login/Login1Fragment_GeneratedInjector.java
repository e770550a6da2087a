/*
 * Declares one entry point through which a Login1Fragment receives its injected dependencies.
 */
package com.zalnoza.livebit.ui.login;

public interface Login1Fragment_GeneratedInjector {
  void injectLogin1Fragment(Login1Fragment login1Fragment);
}
