/*
 * Declares the single injection hook through which a MyWalletFragment receives its dependencies.
 */
package com.zalnoza.livebit.ui.wallet;

public interface MyWalletFragment_GeneratedInjector {
  void injectMyWalletFragment(MyWalletFragment myWalletFragment);
}
