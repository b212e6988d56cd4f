/*
 * Holds the QA passport values, which IPassportServerConfigNotProd also serves; its mobile host
 * equals the QA server configuration's mobile URL.
 */
package com.pelvivio.networkmodule.network.serverConfig.passport

class IPassportServerConfigQA : IPassportServerConfig {
    override fun a3webUrl()="http://int-a3web-108w.dev.corpnet.example"
    override fun baseUrl() = "https://passportui-vip.qa.aw.dev.corpnet.example"
    override fun clientId() = "YOUR_QA_CLIENT_ID"
    override fun mobileBaseUrl() = "https://mobileui-vip.qa.aw.dev.corpnet.example"


}
