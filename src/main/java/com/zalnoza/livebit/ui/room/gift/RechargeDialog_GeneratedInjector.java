/*
 * Declares the one method that injects a RechargeDialog.
 */
package com.zalnoza.livebit.ui.room.gift;

public interface RechargeDialog_GeneratedInjector {
  void injectRechargeDialog(RechargeDialog rechargeDialog);
}
