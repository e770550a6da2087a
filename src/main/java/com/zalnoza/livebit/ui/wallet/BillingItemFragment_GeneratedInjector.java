/*
 * Declares the single injection hook through which a BillingItemFragment receives its
 * dependencies.
 */
package com.zalnoza.livebit.ui.wallet;

public interface BillingItemFragment_GeneratedInjector {
  void injectBillingItemFragment(BillingItemFragment billingItemFragment);
}
