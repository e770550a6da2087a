/*
 * Creates RedeemViewModel instances for Dagger, each holding a RedeemRepository taken from the
 * provider stored at factory construction.
 */
package com.zalnoza.livebit.ui.wallet.mall;

import com.zalnoza.livebit.data.repository.RedeemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemViewModel_Factory implements Factory<RedeemViewModel> {
  private final Provider<RedeemRepository> redeemRepositoryProvider;

  public RedeemViewModel_Factory(Provider<RedeemRepository> redeemRepositoryProvider) {
    this.redeemRepositoryProvider = redeemRepositoryProvider;
  }

  @Override
  public RedeemViewModel get() {
    // Every get asks the provider again, so whether view models share a repository depends on that
    // provider's scope.
    return newInstance(redeemRepositoryProvider.get());
  }

  public static RedeemViewModel_Factory create(
      Provider<RedeemRepository> redeemRepositoryProvider) {
    return new RedeemViewModel_Factory(redeemRepositoryProvider);
  }

  /**
   * Static construction path for callers that already have a RedeemRepository instance.
   */
  public static RedeemViewModel newInstance(RedeemRepository redeemRepository) {
    return new RedeemViewModel(redeemRepository);
  }
}
