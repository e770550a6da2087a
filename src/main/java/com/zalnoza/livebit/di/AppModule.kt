/*
 * Provides the app-wide networking singletons. Dagger builds them in dependency order: the
 * preference store first, then an OkHttp client whose token interceptor is given that store, then
 * a Retrofit ApiService that sends all calls through that client.
 */
package com.zalnoza.livebit.di

import android.content.Context
import com.app.base.api.Api
import com.zalnoza.livebit.data.local.PreferenceStorage
import com.zalnoza.livebit.data.local.SharedPreferenceStorage
import com.zalnoza.livebit.data.remote.ApiService
import com.zalnoza.livebit.data.remote.TokenInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {

    @Singleton
    @Provides
    fun providePreference(
        @ApplicationContext context: Context
    ): PreferenceStorage = SharedPreferenceStorage(context)

    @Singleton
    @Provides
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        storage: PreferenceStorage
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // The interceptor gets the same singleton storage that other injected classes receive.
            addInterceptor(TokenInterceptor(storage, context))
            // Connect, read and write each time out after 20 seconds, and OkHttp may retry a
            // connection attempt that fails.
            connectTimeout(20, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
        }.build()
    }

    @Singleton
    @Provides
    fun provideRetrofitService(
        okHttpClient: OkHttpClient
    ): ApiService {
        // The base URL ends in a slash, as Retrofit requires, so relative ApiService paths resolve
        // under the api/ segment; Gson converts the JSON bodies.
        return Retrofit.Builder()
            // Same server and setting as the Java stack (AppConfig.mainUrl).
            .baseUrl(Api.BaseUrl + "api/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
    }

}
