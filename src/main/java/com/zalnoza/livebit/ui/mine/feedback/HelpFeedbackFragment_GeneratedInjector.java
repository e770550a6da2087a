/*
 * Lets a Dagger component fill HelpFeedbackFragment's injected members.
 */
package com.zalnoza.livebit.ui.mine.feedback;

public interface HelpFeedbackFragment_GeneratedInjector {
  void injectHelpFeedbackFragment(HelpFeedbackFragment helpFeedbackFragment);
}
