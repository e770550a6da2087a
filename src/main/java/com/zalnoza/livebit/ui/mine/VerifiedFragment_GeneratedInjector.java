/*
 * Declares one entry point through which a VerifiedFragment receives its injected dependencies.
 */
package com.zalnoza.livebit.ui.mine;

public interface VerifiedFragment_GeneratedInjector {
  void injectVerifiedFragment(VerifiedFragment verifiedFragment);
}
