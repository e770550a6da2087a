/*
 * Provides one process-wide Room database that holds the Test entity and exposes UserDao.
 */
package com.zalnoza.livebit.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zalnoza.livebit.data.local.dao.UserDao
import com.zalnoza.livebit.model.Test

@Database(entities = [Test::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getUserDao(): UserDao

    companion object {
        private const val DB_NAME = "bit_live.db"

        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The volatile field is read without locking and then checked again under the lock, so
         * concurrent first callers build only one instance.
         */
        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // The application context avoids holding an activity; a schema version change
                // drops and recreates the tables, losing stored rows.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext, AppDatabase::class.java, DB_NAME
                ).fallbackToDestructiveMigration().build()
                    .also { INSTANCE = it }
            }
    }
}
