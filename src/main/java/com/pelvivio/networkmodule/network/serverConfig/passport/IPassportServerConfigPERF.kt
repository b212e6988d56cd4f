/*
 * Holds the PERF passport values; its UI and mobile hosts are PERF ones, while a3webUrl returns
 * the same host as INT and QA.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigPERF : IPassportServerConfig {
    override fun a3webUrl()="http://int-a3web-108w.dev.corpnet.example"
    override fun baseUrl() = "https://passportui-vip.perf.aw.vendor.example"


    override fun clientId() = "YOUR_PERF_CLIENT_ID"
    override fun mobileBaseUrl() = "https://mobileui-vip.perf.aw.vendor.example"

}
