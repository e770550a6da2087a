/*
 * Declares the one method that injects an ApplyWheatDialog.
 */
package com.zalnoza.livebit.ui.room.dialog;

public interface ApplyWheatDialog_GeneratedInjector {
  void injectApplyWheatDialog(ApplyWheatDialog applyWheatDialog);
}
