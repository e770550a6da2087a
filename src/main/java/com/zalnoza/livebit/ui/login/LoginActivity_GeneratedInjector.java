/*
 * Declares one entry point through which a LoginActivity receives its injected dependencies.
 */
package com.zalnoza.livebit.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
