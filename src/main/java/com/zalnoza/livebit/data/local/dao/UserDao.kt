/*
 * Room DAO over the Test table: bulk upsert, delete all, and an observable list of all rows.
 */
package com.zalnoza.livebit.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalnoza.livebit.model.Test
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {

    /**
     * A row with an existing id is replaced, so adding it again updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addPosts(userInfos: List<Test>)

    @Query("DELETE FROM Test")
    suspend fun deleteAllUsers()

    @Query("SELECT * FROM Test")
    fun getAllPosts(): Flow<List<Test>>
}
