/*
 * Produces RechargeViewModel instances for Dagger, each built from a RechargeRepository fetched
 * through the held provider. Unlike the other wallet view models, it depends on RechargeRepository
 * rather than PayRepository.
 */
package com.zalnoza.livebit.ui.wallet;

import com.zalnoza.livebit.data.repository.RechargeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeViewModel_Factory implements Factory<RechargeViewModel> {
  private final Provider<RechargeRepository> rechargeRepositoryProvider;

  public RechargeViewModel_Factory(Provider<RechargeRepository> rechargeRepositoryProvider) {
    this.rechargeRepositoryProvider = rechargeRepositoryProvider;
  }

  @Override
  public RechargeViewModel get() {
    // The provider is consulted per call, so a fresh or shared repository is decided by its
    // binding scope.
    return newInstance(rechargeRepositoryProvider.get());
  }

  public static RechargeViewModel_Factory create(
      Provider<RechargeRepository> rechargeRepositoryProvider) {
    return new RechargeViewModel_Factory(rechargeRepositoryProvider);
  }

  /**
   * Constructs directly from a given RechargeRepository when no provider is involved.
   */
  public static RechargeViewModel newInstance(RechargeRepository rechargeRepository) {
    return new RechargeViewModel(rechargeRepository);
  }
}
