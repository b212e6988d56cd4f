/*
 * Holds the REG passport values; it shares its a3web host and client ID with UAT, and its mobile
 * host matches the REG server configuration's.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigREG : IPassportServerConfig {
    override fun a3webUrl(): String {
        return "https://a3corestaging.vendor.example"
    }
    override fun baseUrl() = "https://passportui-vip.reg.aw.dev.corpnet.example"
    override fun clientId() = "YOUR_STAGING_CLIENT_ID"
    override fun mobileBaseUrl() = "https://mobileui-vip.reg.aw.dev.corpnet.example"

}
