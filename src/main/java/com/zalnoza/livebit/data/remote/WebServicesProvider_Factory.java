/*
 * Dagger factory that builds WebServicesProvider with no dependencies. create() always hands back
 * one shared factory, while get() constructs a new provider on every call.
 */
package com.zalnoza.livebit.data.remote;

import dagger.internal.Factory;

public final class WebServicesProvider_Factory implements Factory<WebServicesProvider> {
  @Override
  public WebServicesProvider get() {
    return newInstance();
  }

  public static WebServicesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebServicesProvider newInstance() {
    return new WebServicesProvider();
  }

  /**
   * The holder class is loaded, and INSTANCE created, only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final WebServicesProvider_Factory INSTANCE = new WebServicesProvider_Factory();
  }
}
