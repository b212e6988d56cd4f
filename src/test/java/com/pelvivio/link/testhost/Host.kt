package com.pelvivio.link.testhost

import android.app.Application
import android.os.Looper
import backend.StubBackend
import com.pelvivio.link.ActiveLinkApplication
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.networkmodule.network.NetworkConfig
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stand-in backend the app is pointed at, and waiting for the app's background work. */
object Host {
    /**
     * Started on first use, then shared by every test class in the JVM.
     */
    val backend: StubBackend by lazy { StubBackend.start(0) }

    /** Points the app's servers at the backend (read by NetworkConfig.setupEnv at the app's start). */
    fun pointAppAtBackend() {
        System.setProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY, backend.origin())
        System.setProperty(NetworkConfig.CA_SERVER_ORIGIN_PROPERTY, backend.caOrigin())
    }

    /** Leaves the servers setting as other tests expect it: unset. */
    fun release() {
        System.clearProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY)
        System.clearProperty(NetworkConfig.CA_SERVER_ORIGIN_PROPERTY)
    }

    /**
     * The application whose start was already awaited; a new application per test is awaited
     * again.
     */
    private var started: Application? = null

    /**
     * Lets the application's start coroutine (token, cookie and server region, set off the main
     * thread in ActiveLinkApplication.onCreate) finish, so a token set after it stays.
     */
    fun awaitAppStart() {
        val app = RuntimeEnvironment.getApplication()
        // Compared by identity, since each test gets a different application object.
        if (started === app) return
        val tokenCache = (app as DIAware).di.direct.instance<ITokenCache>()
        // Reads the private field by reflection to see which token source NetworkConfig holds.
        val token = NetworkConfig::class.java.getDeclaredField("token").apply { isAccessible = true }
        val coroutine = ActiveLinkApplication::class.java.name + "\$onCreate"
        // The start coroutine counts as running while any thread's stack holds a frame of a class
        // named with that prefix.
        fun running() = Thread.getAllStackTraces().values.any { stack -> stack.any { it.className.startsWith(coroutine) } }
        // Both must hold: the app installed its token cache, and nothing of the start still runs
        // that could replace a token set later.
        waitUntil { token.get(NetworkConfig) === tokenCache && !running() }
        started = app
    }

    /** Runs the main looper until [done] holds; fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Idling first delivers main-thread posts the background work made before the check.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Checked after done(), so a condition that holds at the deadline still passes;
            // otherwise throws IllegalStateException.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
