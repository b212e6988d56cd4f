package com.pelvivio.networkmodule.network.serverConfig.passport

/**
 * A strategy pattern interface for network server configure settings.
 */
interface IPassportServerConfig {
    fun baseUrl(): String

    fun clientId(): String

    fun mobileBaseUrl(): String

    /**
     * The only passport value whose scheme differs between environments: http in INT, QA and PERF,
     * https elsewhere.
     */
    fun a3webUrl(): String

}
