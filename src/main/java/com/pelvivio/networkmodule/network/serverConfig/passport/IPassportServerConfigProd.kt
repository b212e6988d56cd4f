/*
 * Holds the production passport values; its mobile host equals the production server
 * configuration's mobile URL without the trailing slash.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigProd : IPassportServerConfig {
    override fun a3webUrl() ="https://www.vendor.example"
    override fun baseUrl() = "https://passport.vendor.example"
    override fun clientId() = "YOUR_PROD_CLIENT_ID"
    override fun mobileBaseUrl() = "https://mobile.vendor.example"



}
