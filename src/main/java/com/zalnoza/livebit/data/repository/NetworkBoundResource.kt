/*
 * Builds a cache-then-network flow: asFlow emits the current database value as success, then
 * loading, then calls createCall. A good body is passed to saveCallResult, and the database flow
 * is followed from then on, so each later database value comes out as success.
 */
package com.zalnoza.livebit.data.repository

import com.zalnoza.livebit.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

abstract class NetworkBoundResource<RESULT> {

    fun asFlow() = flow {

        // first() takes one snapshot only; the live database stream is subscribed only at the end.
        val dbValue = loadFromDb().first()

        emit(Resource.success(dbValue))

        if (shouldFetch(dbValue)) {

            emit(Resource.loading(null))

            val response = createCall()

            val data = response.body()

            if (response.isSuccessful && data != null) {
                saveCallResult(data)
            } else {
                // After this error the code still falls through to the database stream, so cached
                // data follows the error.
                emit(Resource.error(response.message(), response.code(), null))
            }

            emitAll(loadFromDb().map {
                Resource.success(it)
            })

        }
    }.catch {
        // Any exception from the database, the call or the save ends the flow with this fixed
        // message and no code.
        it.printStackTrace()
        emit(Resource.error("Network error! Can't get latest posts.", data = null))
    }


    protected abstract suspend fun saveCallResult(item: RESULT)

    protected fun shouldFetch(data: RESULT?): Boolean {
        return true
    }

    protected abstract fun loadFromDb(): Flow<RESULT>

    protected abstract suspend fun createCall(): Response<RESULT>
}
