/*
 * Supplies AppDatabase for injection. get reads a Context from contextProvider and hands both it
 * and the module to the static provideDatabase, which calls the module's provideDatabase and
 * rejects a null result. create and the constructor only store the two inputs.
 */
package com.zalnoza.livebit.di;

import android.content.Context;

import com.zalnoza.livebit.data.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the AppDatabase that DatabaseModule builds from the application context.
 */
public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached: every get asks contextProvider again and calls the module again.
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideDatabase(DatabaseModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null database.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
