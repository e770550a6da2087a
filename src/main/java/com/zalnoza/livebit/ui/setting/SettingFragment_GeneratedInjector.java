/*
 * Declares the one method that injects a SettingFragment.
 */
package com.zalnoza.livebit.ui.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
