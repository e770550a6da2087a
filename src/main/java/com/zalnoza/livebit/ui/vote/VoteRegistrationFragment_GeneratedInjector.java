/*
 * Declares the method through which VoteRegistrationFragment receives injected dependencies.
 */
package com.zalnoza.livebit.ui.vote;

public interface VoteRegistrationFragment_GeneratedInjector {
  void injectVoteRegistrationFragment(VoteRegistrationFragment voteRegistrationFragment);
}
