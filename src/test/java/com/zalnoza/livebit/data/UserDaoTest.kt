package com.zalnoza.livebit.data

import androidx.room.Room
import com.zalnoza.livebit.data.local.AppDatabase
import com.zalnoza.livebit.model.Test as Row
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Room database (AppDatabase_Impl, UserDao_Impl) stores, replaces and deletes rows. */
@RunWith(RobolectricTestRunner::class)
class UserDaoTest {

    @Test
    fun rowsAreStoredReplacedByIdAndDeleted() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val dao = db.getUserDao()
        dao.addPosts(listOf(Row("1", "a", 10), Row("2", "b", 20)))
        dao.addPosts(listOf(Row("2", "c", 30)))
        assertEquals(listOf(Row("1", "a", 10), Row("2", "c", 30)), dao.getAllPosts().first().sortedBy { it.id })
        dao.deleteAllUsers()
        assertEquals(emptyList<Row>(), dao.getAllPosts().first())
        db.close()
    }
}
