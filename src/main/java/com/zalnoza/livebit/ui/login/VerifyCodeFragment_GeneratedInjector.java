/*
 * Declares one entry point through which a VerifyCodeFragment receives its injected dependencies.
 */
package com.zalnoza.livebit.ui.login;

public interface VerifyCodeFragment_GeneratedInjector {
  void injectVerifyCodeFragment(VerifyCodeFragment verifyCodeFragment);
}
