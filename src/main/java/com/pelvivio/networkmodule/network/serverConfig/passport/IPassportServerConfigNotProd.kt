/*
 * Passes every call on to a QA passport configuration held in env, so its results match
 * IPassportServerConfigQA.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigNotProd : IPassportServerConfig {
    /**
     * Swapping this object changes all four results at once.
     */
    private val env = IPassportServerConfigQA() //default to QA

    override fun baseUrl(): String {
        return env.baseUrl()
    }

    override fun clientId(): String {
        return env.clientId()
    }

    override fun mobileBaseUrl(): String {
        return env.mobileBaseUrl()
    }

    override fun a3webUrl(): String {
        return env.a3webUrl()
    }
}
