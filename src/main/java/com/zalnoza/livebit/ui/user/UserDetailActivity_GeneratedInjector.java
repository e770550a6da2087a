/*
 * Declares the hook a component uses to inject a UserDetailActivity's dependencies.
 */
package com.zalnoza.livebit.ui.user;

public interface UserDetailActivity_GeneratedInjector {
  void injectUserDetailActivity(UserDetailActivity userDetailActivity);
}
