/*
 * Declares the single injection hook through which a MyRedemptionItemFragment receives its
 * dependencies.
 */
package com.zalnoza.livebit.ui.wallet.mall;

public interface MyRedemptionItemFragment_GeneratedInjector {
  void injectMyRedemptionItemFragment(MyRedemptionItemFragment myRedemptionItemFragment);
}
