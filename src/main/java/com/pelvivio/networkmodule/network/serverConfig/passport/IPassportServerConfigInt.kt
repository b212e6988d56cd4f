/*
 * Holds the INT passport values: UI and mobile hosts, a client ID, and an a3web host that the QA
 * and PERF configurations also return.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigInt : IPassportServerConfig {
    override fun a3webUrl()="http://int-a3web-108w.dev.corpnet.example"
    override fun baseUrl() = "https://passportui-vip.int.aw.dev.corpnet.example"
    override fun clientId() = "YOUR_INT_CLIENT_ID"
    override fun mobileBaseUrl() = "https://mobileui-vip.int.aw.dev.corpnet.example"

}
