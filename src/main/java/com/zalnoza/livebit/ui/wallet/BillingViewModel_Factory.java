/*
 * Builds BillingViewModel instances for Dagger, each wrapping a PayRepository obtained from the
 * held provider at construction time.
 */
package com.zalnoza.livebit.ui.wallet;

import com.zalnoza.livebit.data.repository.PayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  private final Provider<PayRepository> payRepositoryProvider;

  public BillingViewModel_Factory(Provider<PayRepository> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public BillingViewModel get() {
    // The provider is asked on every call, so whether callers share one repository depends on how
    // that provider is scoped.
    return newInstance(payRepositoryProvider.get());
  }

  public static BillingViewModel_Factory create(Provider<PayRepository> payRepositoryProvider) {
    return new BillingViewModel_Factory(payRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a PayRepository and need no provider.
   */
  public static BillingViewModel newInstance(PayRepository payRepository) {
    return new BillingViewModel(payRepository);
  }
}
