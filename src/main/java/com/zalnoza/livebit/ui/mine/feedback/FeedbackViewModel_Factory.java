/*
 * Builds FeedbackViewModel instances for Dagger from a feedback repository and a file repository.
 * The factory holds one provider for each. Every get() asks both providers for a value, in
 * argument order, and hands them to newInstance, so each call constructs a new view model.
 * Components obtain the factory through create.
 */
package com.zalnoza.livebit.ui.mine.feedback;

import com.zalnoza.livebit.data.repository.FeedbackRepository;
import com.zalnoza.livebit.data.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(feedbackRepositoryProvider.get(), fileRepositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new FeedbackViewModel_Factory(feedbackRepositoryProvider, fileRepositoryProvider);
  }

  /**
   * Static path that skips the providers when both repositories are already at hand.
   */
  public static FeedbackViewModel newInstance(FeedbackRepository feedbackRepository,
      FileRepository fileRepository) {
    return new FeedbackViewModel(feedbackRepository, fileRepository);
  }
}
