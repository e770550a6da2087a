/*
 * Dagger factory that builds a FileRepository from an ApiService and a Context. Both come through
 * Providers, which are resolved lazily, only when get() is called.
 */
package com.zalnoza.livebit.data.repository;

import android.content.Context;

import com.zalnoza.livebit.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepository_Factory implements Factory<FileRepository> {
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<Context> contextProvider;

    public FileRepository_Factory(Provider<ApiService> apiServiceProvider,
                                  Provider<Context> contextProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call asks both providers for a value and constructs a new FileRepository. The arguments
     * are passed in the constructor's order: the ApiService first, then the Context.
     */
    @Override
    public FileRepository get() {
        return newInstance(apiServiceProvider.get(), contextProvider.get());
    }

    public static FileRepository_Factory create(Provider<ApiService> apiServiceProvider,
                                                Provider<Context> contextProvider) {
        return new FileRepository_Factory(apiServiceProvider, contextProvider);
    }

    /**
     * Builds the repository directly from values the caller already holds, skipping the Providers
     * entirely.
     */
    public static FileRepository newInstance(ApiService apiService, Context context) {
        return new FileRepository(apiService, context);
    }
}
