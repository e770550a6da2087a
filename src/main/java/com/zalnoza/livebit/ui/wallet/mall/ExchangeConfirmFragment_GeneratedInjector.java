/*
 * Declares the single injection hook through which an ExchangeConfirmFragment receives its
 * dependencies.
 */
package com.zalnoza.livebit.ui.wallet.mall;

public interface ExchangeConfirmFragment_GeneratedInjector {
  void injectExchangeConfirmFragment(ExchangeConfirmFragment exchangeConfirmFragment);
}
