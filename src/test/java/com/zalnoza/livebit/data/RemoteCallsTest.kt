/*
 * Each test builds the app's login repository over a Retrofit API aimed at a local mock server,
 * queues a reply, collects the repository's flow and checks what it emitted. Every call emits
 * LOADING first and its outcome second, so index 1 holds the result. The repository and the test
 * share one storage object, so a token the test writes goes out on the next request without
 * rebuilding anything.
 */
package com.zalnoza.livebit.data

import com.zalnoza.livebit.data.local.SharedPreferenceStorage
import com.zalnoza.livebit.data.remote.ApiService
import com.zalnoza.livebit.data.repository.LoginRepository
import com.zalnoza.livebit.di.AppModule
import com.zalnoza.livebit.model.Status
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Kotlin stack's calls as AppModule joins them (TokenInterceptor on the client), against a
 * server of the test's own: NetworkResource turns each reply into success or error.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteCallsTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val storage = SharedPreferenceStorage(app)

    private fun repository(): LoginRepository {
        // The base URL ends in a slash, which Retrofit requires so that relative endpoint paths
        // resolve under /api/.
        val api = Retrofit.Builder().baseUrl(server.url("/api/"))
            .client(AppModule().provideOkHttpClient(app, storage))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java)
        return LoginRepository(api, storage)
    }

    /**
     * The mock server answers in the order replies were queued, with status 200 by default, so
     * each reply must be queued before the call it serves.
     */
    private fun reply(body: String) = server.enqueue(MockResponse().setBody(body))

    @After
    fun stop() = server.shutdown()

    @Test
    fun replyBecomesSuccessOrErrorWithTheServersMessage() = runBlocking {
        val repository = repository()
        reply("""{"code":1,"msg":"成功","data":{"api_auth":"t9","txUserSig":"s","data":{"id":3,"user_name":"陈三","head_portrait":"","is_examine":0,"is_face":1}}}""")
        val ok = repository.loginmm("13800000003", "a123456").toList()
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), ok.map { it.status })
        assertEquals("陈三", ok[1].data!!.data.userName)

        // An HTTP 200 whose code is 0 still becomes ERROR, and it carries the server's msg and
        // code.
        reply("""{"code":0,"msg":"密码错误"}""")
        val refused = repository.loginmm("13800000003", "wrong").toList()[1]
        assertEquals(Status.ERROR, refused.status)
        assertEquals("密码错误", refused.message)
        assertEquals(0, refused.code)

        // A bare 500 has no body, so the HTTP status itself becomes the error code.
        server.enqueue(MockResponse().setResponseCode(500))
        val failed = repository.loginmm("13800000003", "a123456").toList()[1]
        assertEquals(Status.ERROR, failed.status)
        assertEquals(500, failed.code)

        // With the server down the call cannot connect, yet the flow still ends in ERROR instead
        // of throwing.
        server.shutdown()
        assertEquals(Status.ERROR, repository.getVerifyCode("13800000003", "login").toList()[1].status)
    }

    @Test
    fun storedTokenGoesOnEachRequest() = runBlocking {
        val repository = repository()
        // The storage is cleared first so that no token left by another test adds the header.
        // takeRequest returns requests in arrival order, one per call.
        storage.clear()
        reply("""{"code":1,"msg":"成功"}""")
        repository.getVerifyCode("13800000003", "login").toList()
        assertNull(server.takeRequest().getHeader("ApiAuth"))

        storage.token = "token-7"
        reply("""{"code":1,"msg":"成功"}""")
        repository.getVerifyCode("13800000003", "login").toList()
        assertEquals("token-7", server.takeRequest().getHeader("ApiAuth"))
    }
}
