/*
 * Lets a Dagger component fill FeedbackFragment's injected members.
 */
package com.zalnoza.livebit.ui.mine.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
