/*
 * Dagger factory that builds a WebSocketRepository from a WebServicesProvider obtained through a
 * Provider.
 */
package com.zalnoza.livebit.data.repository;

import com.zalnoza.livebit.data.remote.WebServicesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketRepository_Factory implements Factory<WebSocketRepository> {
  private final Provider<WebServicesProvider> webServicesProvider;

  public WebSocketRepository_Factory(Provider<WebServicesProvider> webServicesProvider) {
    this.webServicesProvider = webServicesProvider;
  }

  /**
   * The WebServicesProvider is fetched on every call. Because WebServicesProvider_Factory.get()
   * creates a new instance each time, an unscoped binding gives each repository its own provider.
   */
  @Override
  public WebSocketRepository get() {
    return newInstance(webServicesProvider.get());
  }

  public static WebSocketRepository_Factory create(
      Provider<WebServicesProvider> webServicesProvider) {
    return new WebSocketRepository_Factory(webServicesProvider);
  }

  /**
   * Builds the repository directly from an existing WebServicesProvider.
   */
  public static WebSocketRepository newInstance(WebServicesProvider webServicesProvider) {
    return new WebSocketRepository(webServicesProvider);
  }
}
