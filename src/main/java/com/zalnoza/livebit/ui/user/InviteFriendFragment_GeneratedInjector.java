/*
 * Declares the hook a component uses to inject an InviteFriendFragment's dependencies.
 */
package com.zalnoza.livebit.ui.user;

public interface InviteFriendFragment_GeneratedInjector {
  void injectInviteFriendFragment(InviteFriendFragment inviteFriendFragment);
}
