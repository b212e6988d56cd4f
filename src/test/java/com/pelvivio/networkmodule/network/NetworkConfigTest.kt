/*
 * Tests how NetworkConfig picks its server configuration. The environment saved in shared
 * preferences and the region flag choose the configuration, and the origin system property, once
 * set, sends every base URL to one origin. The second test also makes a real Retrofit call through
 * RetrofitFactory to a MockWebServer, to show that requests reach that origin. Each instance
 * clears the two properties when it is created, and tearDown restores them and turns the region
 * off again.
 */
package com.pelvivio.networkmodule.network

import android.content.Context
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.pelvivio.networkmodule.network.data.resultOf
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplQA
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplQACA
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class NetworkConfigTest {
    interface Api {
        @GET("/ping")
        suspend fun ping(): ResultEntity<String>
    }

    /**
     * Passed to both saveEnv and setupEnv, so the two share one preferences file.
     */
    private val sp = RuntimeEnvironment.getApplication()
        .getSharedPreferences("network", Context.MODE_PRIVATE)

    // Other test classes in this JVM may have pointed the app at the stand-in backend: start from
    // no setting, and give theirs back afterwards.
    private val saved = listOf(NetworkConfig.SERVER_ORIGIN_PROPERTY, NetworkConfig.CA_SERVER_ORIGIN_PROPERTY)
        .associateWith { System.clearProperty(it) }

    @After
    fun tearDown() {
        saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        // NetworkConfig is a shared object, so the region both tests switch on is turned off again
        // for whatever runs next.
        NetworkConfig.setServerRegion(false)
    }

    @Test
    fun environmentAndRegionChooseTheServers() {
        saveEnv(Env.QA, sp)
        NetworkConfig.setupEnv(sp)
        assertEquals(Env.QA, NetworkConfig.currentEnv)
        // The region is still off here, so the plain QA configuration applies. After
        // setServerRegion(true), getServer returns the QA CA one.
        assertEquals(IServerConfigImplQA().apiBaseUrl(), NetworkConfig.server.apiBaseUrl())
        NetworkConfig.setServerRegion(true)
        assertEquals(IServerConfigImplQACA().apiBaseUrl(), NetworkConfig.getServer().apiBaseUrl())
    }

    @Test
    fun theOriginSettingSendsEveryServerToThisMachine() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":"000000","message":"","time":1,"data":"pong"}"""))
        server.start()
        // MockWebServer's URL ends in a slash. It is trimmed so the property and the expected
        // values below are built from the bare origin.
        val origin = server.url("/").toString().trimEnd('/')
        System.setProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY, origin)
        NetworkConfig.setupEnv(sp)
        // The region is switched on to show that the origin setting still sends every server to
        // this machine.
        NetworkConfig.serverRegion = true
        val config = NetworkConfig.server
        assertEquals(
            listOf(origin, "$origin/cui", "$origin/", origin, server.hostName),
            listOf(
                config.apiBaseUrl(), config.cuiBaseUrl(), config.mobileServiceBaseUrl(),
                config.passportServerConfig().baseUrl(), config.ccmServerConfig().domain()
            )
        )
        val api: Api = RetrofitFactory.createApiService()
        assertEquals("pong", runBlocking { resultOf { api.ping() } }.unwrap { this })
        // Proves the call reached this server at the path given in the @GET.
        assertEquals("/ping", server.takeRequest().path)
        server.shutdown()
    }
}
