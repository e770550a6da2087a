/*
 * Declares the one method that injects a FixedHeightDialogFragmentFragment instance.
 */
package com.zalnoza.livebit.ui.room.dialog;

public interface FixedHeightDialogFragmentFragment_GeneratedInjector {
  void injectFixedHeightDialogFragmentFragment(
      FixedHeightDialogFragmentFragment fixedHeightDialogFragmentFragment);
}
