/*
 * Exposes one AppDatabase as a singleton and hands out its user DAO, so every injected UserDao
 * comes from that instance.
 */
package com.zalnoza.livebit.di

import android.content.Context
import com.zalnoza.livebit.data.local.AppDatabase
import com.zalnoza.livebit.data.local.dao.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    fun providePostsDao(database: AppDatabase): UserDao {
        // Depends on the singleton database above.
        return database.getUserDao()
    }

}
