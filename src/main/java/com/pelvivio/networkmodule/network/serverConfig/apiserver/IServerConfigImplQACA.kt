/*
 * Supplies the QA CA environment; every value it returns matches IServerConfigImplQA, so both
 * resolve to the same QA hosts and the non-production passport and CCM settings. Changing one does
 * not change the other.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigNotProd

class IServerConfigImplQACA:IServerConfig {
    override fun passportServerConfig() = IPassportServerConfigNotProd()
    override fun ccmServerConfig() = CcmServerConfigNotProd()
    override fun apiBaseUrl() = "https://qa-gateway.dev.corpnet.example"
    override fun cuiBaseUrl() = "https://int-cart.apm.rec-portal.example"
    override fun mobileServiceBaseUrl() = "https://mobileui-vip.qa.aw.dev.corpnet.example"


}
