/*
 * Declares the method through which a VoteFragment receives injected dependencies.
 */
package com.zalnoza.livebit.ui.vote;

public interface VoteFragment_GeneratedInjector {
  void injectVoteFragment(VoteFragment voteFragment);
}
