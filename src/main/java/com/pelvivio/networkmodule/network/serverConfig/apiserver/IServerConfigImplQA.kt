/*
 * Supplies the QA environment, using the non-production passport settings, which default to QA,
 * and the non-production CCM domain.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigNotProd

class IServerConfigImplQA:IServerConfig {
    override fun passportServerConfig() = IPassportServerConfigNotProd()
    override fun ccmServerConfig() = CcmServerConfigNotProd()
    override fun apiBaseUrl() = "https://qa-gateway.dev.corpnet.example"
    /**
     * Same cart URL as the INT configuration.
     */
    override fun cuiBaseUrl() = "https://int-cart.apm.rec-portal.example"
    override fun mobileServiceBaseUrl() = "https://mobileui-vip.qa.aw.dev.corpnet.example"


}
