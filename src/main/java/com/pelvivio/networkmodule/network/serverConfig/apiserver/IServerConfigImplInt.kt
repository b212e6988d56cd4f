/*
 * Supplies the INT environment: its own passport settings and hosts, with the non-production CCM
 * domain shared by the other non-production environments.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigInt

class IServerConfigImplInt:IServerConfig {
    override fun passportServerConfig() = IPassportServerConfigInt()

    override fun ccmServerConfig() = CcmServerConfigNotProd()
    override fun apiBaseUrl() = "https://int-gateway.dev.corpnet.example"
    override fun cuiBaseUrl() = "https://int-cart.apm.rec-portal.example"
    /**
     * Unlike the API and cart URLs here, this one ends with a slash.
     */
    override fun mobileServiceBaseUrl() = "https://mobileui-vip.int.aw.dev.corpnet.example/"
}
