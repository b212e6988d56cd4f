/*
 * Process-wide network state read by the interceptors and the service factory. setupEnv picks the
 * US and Canadian server configs of the saved environment, serverRegion chooses which of them
 * server returns, and the providers registered through token and cookie supply credentials. Until
 * setupEnv runs, the PROD configs are in place. When the origin system property is set, every
 * address of both regions is redirected to that origin, while the client id still comes from the
 * environment's own config.
 */
package com.pelvivio.networkmodule.network

import android.content.SharedPreferences
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfig
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplInt
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplPERF
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplProd
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplProdCA
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplQA
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplQACA
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplREG
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfigImplUAT
import com.pelvivio.networkmodule.network.serverConfig.ccm.ICcmServerConfig
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfig
import java.net.URI

/**
 * The servers of the chosen environment and region, and the user's token and cookie.
 */
object NetworkConfig {
    /**
     * System property holding an origin such as http://127.0.0.1:8080; when set, setupEnv points
     * every server of the environment at it.
     */
    const val SERVER_ORIGIN_PROPERTY = "link.server.origin"

    /**
     * The origin of the Canadian servers under that setting; the same origin when absent.
     */
    const val CA_SERVER_ORIGIN_PROPERTY = "link.server.origin.ca"

    /**
     * Only setupEnv changes the environment and both server configs.
     */
    var currentEnv: Env = Env.PROD
        private set

    var usServer: IServerConfig = IServerConfigImplProd()
        private set

    var caServer: IServerConfig = IServerConfigImplProdCA()
        private set

    /**
     * true: the Canadian servers.
     */
    @set:JvmName("assignServerRegion")
    var serverRegion: Boolean = false

    private var token: IToken? = null
    private var cookie: ICookie? = null

    /**
     * Renamed for the JVM so this getter does not clash with getServer below, which returns the
     * same value.
     */
    @get:JvmName("currentServer")
    val server: IServerConfig
        get() = if (serverRegion) caServer else usServer

    fun getServer(): IServerConfig = server

    /**
     * The serverRegion setter is renamed for the JVM so this function can keep the name
     * setServerRegion.
     */
    fun setServerRegion(isCa: Boolean) {
        serverRegion = isCa
    }

    fun setupEnv(sp: SharedPreferences) {
        currentEnv = getEnv(sp)
        // INT, PERF, UAT and REG use one config for both regions; only QA and PROD have separate
        // Canadian configs. The when is exhaustive, so a new Env constant needs a branch here.
        val (us, ca) = when (currentEnv) {
            Env.INT -> IServerConfigImplInt() to IServerConfigImplInt()
            Env.QA -> IServerConfigImplQA() to IServerConfigImplQACA()
            Env.PERF -> IServerConfigImplPERF() to IServerConfigImplPERF()
            Env.UAT -> IServerConfigImplUAT() to IServerConfigImplUAT()
            Env.REG -> IServerConfigImplREG() to IServerConfigImplREG()
            Env.PROD -> IServerConfigImplProd() to IServerConfigImplProdCA()
        }
        val origin = System.getProperty(SERVER_ORIGIN_PROPERTY)
        if (origin.isNullOrBlank()) {
            usServer = us
            caServer = ca
        } else {
            val caOrigin = System.getProperty(CA_SERVER_ORIGIN_PROPERTY) ?: origin
            usServer = OriginServerConfig(origin.trimEnd('/'), us)
            caServer = OriginServerConfig(caOrigin.trimEnd('/'), ca)
        }
    }

    fun token(token: IToken) {
        this.token = token
    }

    fun cookie(cookie: ICookie) {
        this.cookie = cookie
    }

    fun cookie(): String = cookie?.passportCookie() ?: ""

    fun authToken(): String = "Bearer ${accessToken()}"

    val chatAuthToken: String
        get() = accessToken()

    /**
     * Empty when no token is registered; ApiInterceptor then sends no Authorization header and
     * does not refresh on 401.
     */
    internal fun accessToken(): String = token?.accessToken ?: ""

    internal suspend fun refreshToken(): String? = token?.refreshToken()

    /**
     * The servers of an environment, all answered by one origin.
     */
    private class OriginServerConfig(
        private val origin: String,
        private val env: IServerConfig
    ) : IServerConfig {
        override fun ccmServerConfig() = object : ICcmServerConfig {
            override fun domain(): String = URI(origin).host
        }

        override fun passportServerConfig() = object : IPassportServerConfig {
            override fun baseUrl() = origin
            // The origin replaces addresses only; the client id stays the environment's.
            override fun clientId() = env.passportServerConfig().clientId()
            override fun mobileBaseUrl() = origin
            override fun a3webUrl() = origin
        }

        override fun apiBaseUrl() = origin

        override fun cuiBaseUrl() = "$origin/cui"

        override fun mobileServiceBaseUrl() = "$origin/"
    }
}
