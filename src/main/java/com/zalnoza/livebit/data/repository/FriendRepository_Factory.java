/*
 * Dagger factory for FriendRepository, which needs no dependencies. create() returns one shared
 * factory, and get() makes a new repository on every call.
 */
package com.zalnoza.livebit.data.repository;

import dagger.internal.Factory;

public final class FriendRepository_Factory implements Factory<FriendRepository> {
  @Override
  public FriendRepository get() {
    return newInstance();
  }

  public static FriendRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FriendRepository newInstance() {
    return new FriendRepository();
  }

  /**
   * The singleton factory is created lazily, on the first create().
   */
  private static final class InstanceHolder {
    private static final FriendRepository_Factory INSTANCE = new FriendRepository_Factory();
  }
}
