/*
 * Runs one request and maps it to Resource values: loading first, then exactly one success or
 * error. Only a successful response whose body has code 1 counts as success.
 */
package com.zalnoza.livebit.data.repository

import com.zalnoza.livebit.model.BaseResult
import com.zalnoza.livebit.model.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response

abstract class NetworkResource<RequestType> {

    fun asFlow() = flow {
        emit(Resource.loading(null))

        val response = createCall()

        val result = response.body()

        val data = result?.data

        // For example, HTTP 200 with body code 0 takes the next branch and reports the body's msg
        // and code. A missing body reports an empty message and code 0.
        if (response.isSuccessful && result != null && result.code == 1) {
            emit(Resource.success(data))
        } else if (response.isSuccessful && (result == null || result.code != 1)) {
            emit(Resource.error(result?.msg ?: "", result?.code ?: 0, null))
        } else {
            emit(Resource.error(response.message(), response.code(), null))
        }

    }.catch {
        it.printStackTrace()
        emit(Resource.error("Network error! Can't get latest posts.", data = null))
    }

    protected abstract suspend fun createCall(): Response<BaseResult<RequestType>>
}
