/*
 * Declares the one method that injects an ApplyWheatListDialogFragment.
 */
package com.zalnoza.livebit.ui.room.dialog;

public interface ApplyWheatListDialogFragment_GeneratedInjector {
  void injectApplyWheatListDialogFragment(ApplyWheatListDialogFragment applyWheatListDialogFragment);
}
