/*
 * Supplies MyWalletViewModel instances to Dagger, each constructed around a PayRepository drawn
 * from the stored provider.
 */
package com.zalnoza.livebit.ui.wallet;

import com.zalnoza.livebit.data.repository.PayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletViewModel_Factory implements Factory<MyWalletViewModel> {
  private final Provider<PayRepository> payRepositoryProvider;

  public MyWalletViewModel_Factory(Provider<PayRepository> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public MyWalletViewModel get() {
    // Each get pulls from the provider anew, so repository sharing between view models follows the
    // provider's scope, not this class.
    return newInstance(payRepositoryProvider.get());
  }

  public static MyWalletViewModel_Factory create(Provider<PayRepository> payRepositoryProvider) {
    return new MyWalletViewModel_Factory(payRepositoryProvider);
  }

  /**
   * Direct constructor path for callers already holding a PayRepository, skipping the provider
   * entirely.
   */
  public static MyWalletViewModel newInstance(PayRepository payRepository) {
    return new MyWalletViewModel(payRepository);
  }
}
