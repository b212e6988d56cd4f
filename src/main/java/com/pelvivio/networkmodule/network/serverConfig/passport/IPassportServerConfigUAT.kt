/*
 * Holds the UAT passport values; its client ID and a3web host are the same as REG's.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigUAT : IPassportServerConfig {
    override fun a3webUrl() = "https://a3corestaging.vendor.example"
    override fun baseUrl() = "https://passportui-vip.uat.aw.vendor.example"
    override fun clientId() = "YOUR_STAGING_CLIENT_ID"
    override fun mobileBaseUrl() = "https://mobileui-vip.uat.aw.vendor.example"
}
