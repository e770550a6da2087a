package com.zalnoza.livebit.data.remote

import android.content.Context
import com.zalnoza.livebit.data.local.PreferenceStorage
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored login token to every request, in the same ApiAuth header the Java stack sends.
 * Before login the token is empty and the request goes out without the header.
 */
class TokenInterceptor(
    private val storage: PreferenceStorage,
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = storage.token
        val request = if (token.isEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header(HEADER_TOKEN, token).build()
        }
        return chain.proceed(request)
    }

    companion object {
        const val HEADER_TOKEN = "ApiAuth"
    }
}
