/*
 * Declares the one method that injects a GiftBottomDialog.
 */
package com.zalnoza.livebit.ui.room.gift;

public interface GiftBottomDialog_GeneratedInjector {
  void injectGiftBottomDialog(GiftBottomDialog giftBottomDialog);
}
