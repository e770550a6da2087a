/*
 * Lets a Dagger component fill FeedbackListFragment's injected members.
 */
package com.zalnoza.livebit.ui.mine.feedback;

public interface FeedbackListFragment_GeneratedInjector {
  void injectFeedbackListFragment(FeedbackListFragment feedbackListFragment);
}
