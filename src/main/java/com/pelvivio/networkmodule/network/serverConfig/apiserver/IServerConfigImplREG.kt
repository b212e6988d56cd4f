/*
 * Supplies the REG environment: the REG passport settings and hosts, with the non-production CCM
 * domain.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigREG

class IServerConfigImplREG:IServerConfig {
    override fun passportServerConfig() = IPassportServerConfigREG()

    override fun ccmServerConfig() = CcmServerConfigNotProd()
    override fun apiBaseUrl() = "https://reg-gateway.dev.corpnet.example"
    /**
     * The UAT configuration returns the same cart URL.
     */
    override fun cuiBaseUrl() = "https://app.apmstg.rec-portal.example"
    override fun mobileServiceBaseUrl() = "https://mobileui-vip.reg.aw.dev.corpnet.example"
}
