/*
 * Dagger factory that builds an AreaJsonRepository from a Context obtained through a Provider.
 */
package com.zalnoza.livebit.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaJsonRepository_Factory implements Factory<AreaJsonRepository> {
    private final Provider<Context> contextProvider;

    public AreaJsonRepository_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * The Context is taken from its provider on every call, so each get() constructs a separate
     * repository.
     */
    @Override
    public AreaJsonRepository get() {
        return newInstance(contextProvider.get());
    }

    public static AreaJsonRepository_Factory create(Provider<Context> contextProvider) {
        return new AreaJsonRepository_Factory(contextProvider);
    }

    /**
     * Builds the repository directly from a ready Context, with no Provider involved.
     */
    public static AreaJsonRepository newInstance(Context context) {
        return new AreaJsonRepository(context);
    }
}
