/*
 * Declares the one method that injects a UserInfoFragment.
 */
package com.zalnoza.livebit.ui.setting;

public interface UserInfoFragment_GeneratedInjector {
  void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}
