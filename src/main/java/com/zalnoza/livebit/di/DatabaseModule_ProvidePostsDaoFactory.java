/*
 * Supplies UserDao to the dependency graph by taking an AppDatabase from its provider and passing
 * it to DatabaseModule.providePostsDao. get() delegates to the static providePostsDao, which
 * callers can also use directly with a module and database.
 */
package com.zalnoza.livebit.di;

import com.zalnoza.livebit.data.local.AppDatabase;
import com.zalnoza.livebit.data.local.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePostsDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidePostsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // The database is fetched from the provider on every call, and the DAO is asked of the module
    // again each time.
    return providePostsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePostsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePostsDaoFactory(module, databaseProvider);
  }

  public static UserDao providePostsDao(DatabaseModule instance, AppDatabase database) {
    // A null DAO from the module makes this throw NullPointerException, so callers never get null.
    return Preconditions.checkNotNullFromProvides(instance.providePostsDao(database));
  }
}
