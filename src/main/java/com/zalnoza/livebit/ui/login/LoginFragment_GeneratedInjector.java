/*
 * Declares one entry point through which a LoginFragment receives its injected dependencies.
 */
package com.zalnoza.livebit.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
