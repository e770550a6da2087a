/*
 * Declares the method through which VoteRankingDialogFragment receives injected dependencies.
 */
package com.zalnoza.livebit.ui.vote;

public interface VoteRankingDialogFragment_GeneratedInjector {
  void injectVoteRankingDialogFragment(VoteRankingDialogFragment voteRankingDialogFragment);
}
