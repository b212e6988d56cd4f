/*
 * Drives RetrofitFactory's service against a MockWebServer and checks how resultOf turns each kind
 * of reply into a Result. The cases are success with data, missing data, other business codes,
 * 401, other 4xx, 5xx and a body that fails to decode. Each test queues a reply with reply, then
 * calls member, which runs the suspend call under runBlocking. error casts to Result.Error, so a
 * test that gets a Success fails with a ClassCastException rather than an assertion message.
 */
package com.pelvivio.networkmodule.network

import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.pelvivio.networkmodule.network.data.resultOf
import com.pelvivio.networkmodule.network.exception.BizException
import com.pelvivio.networkmodule.network.exception.EmptyDataException
import com.pelvivio.networkmodule.network.exception.JsonDecodeException
import com.pelvivio.networkmodule.network.exception.RequestException
import com.pelvivio.networkmodule.network.exception.ServerException
import com.pelvivio.networkmodule.network.exception.SessionOutException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET

/**
 * A REST reply, fetched through RetrofitFactory's service, is classified as the app reads it.
 */
@RunWith(RobolectricTestRunner::class)
class ResultClassificationTest {
    /**
     * The target type for the data field. A plain string there fails to decode into it, as
     * malformedJsonIsJsonDecodeException shows.
     */
    data class Member(val name: String)

    interface Api {
        @GET("/member")
        suspend fun member(): ResultEntity<Member>

        @GET("/members")
        suspend fun members(): ResultEntity<RecordsEntity<Member>>
    }

    private val server = MockWebServer()
    private lateinit var api: Api

    @Before
    fun setUp() {
        server.start()
        // Each test gets a fresh server with its own port, so the service is built here against
        // that base URL.
        api = RetrofitFactory.createApiService(server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Clears the context that expiredTokenEndsTheSession gives LogoutMessageSender, then calls
        // sendActive with it cleared, so the shared object no longer holds the app.
        LogoutMessageSender.context = null
        LogoutMessageSender.sendActive()
    }

    private fun reply(code: Int, body: String) {
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
    }

    private fun member() = runBlocking { resultOf { api.member() } }

    private fun error(result: Result<*>) = (result as Result.Error).throwable

    @Test
    fun successWithDataIsSuccess() {
        reply(200, """{"code":"000000","message":"","time":1,"data":{"name":"Ann"}}""")
        assertEquals(Result.Success(Member("Ann")), member())
    }

    @Test
    fun missingDataOrRecordsIsEmpty() {
        reply(200, """{"code":"000000","message":"","time":1}""")
        assertTrue(error(member()) is EmptyDataException)
        // A data object with total 0 and no records also counts as empty when it comes from the
        // list endpoint.
        reply(200, """{"code":"000000","message":"","time":1,"data":{"total":0}}""")
        assertTrue(error(runBlocking { resultOf { api.members() } }) is EmptyDataException)
    }

    @Test
    fun otherCodeIsBizException() {
        reply(200, """{"code":"900001","message":"closed","time":1}""")
        val e = error(member()) as BizException
        assertEquals("900001", e.code)
        // The message joins code and server message in the form [code] message.
        assertEquals("[900001] closed", e.message)
    }

    @Test
    fun expiredTokenEndsTheSession() {
        val app = RuntimeEnvironment.getApplication()
        LogoutMessageSender.context = app
        reply(401, """{"code":"031000","message":"expired","time":1}""")
        assertTrue(error(member()) is SessionOutException)
        // The sender needs the app as its context to start the expired-session screen, which is
        // checked here by the action of the started intent.
        assertEquals(LogoutMessageSender.ACTION_EXPIRED, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun otherClientErrorKeepsOnlyAServerDefinedMessage() {
        reply(400, """{"code":"040005","message":"bad","time":1}""")
        val e = error(member()) as RequestException
        assertEquals("040005", e.code)
        // For 400 the server's message is dropped and message is null. The 403 reply below keeps
        // it, in the same [code] message form.
        assertNull(e.message)
        reply(403, """{"code":"031301","message":"denied","time":1}""")
        assertEquals("[031301] denied", error(member()).message)
    }

    @Test
    fun serverErrorIsServerException() {
        reply(503, "")
        // The code is the HTTP status as a string, because the empty body carries none.
        assertEquals("503", (error(member()) as ServerException).code)
    }

    @Test
    fun malformedJsonIsJsonDecodeException() {
        reply(200, """{"code":"000000","message":"","time":1,"data":"Ann"}""")
        // data is a string where an object is expected, so decoding fails and resultOf reports it
        // as a JsonDecodeException.
        assertTrue(error(member()) is JsonDecodeException)
    }
}
