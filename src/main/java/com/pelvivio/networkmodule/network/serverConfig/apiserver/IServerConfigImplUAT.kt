/*
 * Supplies the UAT environment: the UAT passport settings and hosts, with the non-production CCM
 * domain; its cart URL is shared with REG.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigUAT

class IServerConfigImplUAT:IServerConfig {



    override fun passportServerConfig() = IPassportServerConfigUAT()
    override fun ccmServerConfig() = CcmServerConfigNotProd()
    override fun apiBaseUrl() = "https://gateway-uat.vendor.example"
    override fun cuiBaseUrl() = "https://app.apmstg.rec-portal.example"
    /**
     * Has no trailing slash, unlike the production mobile URL.
     */
    override fun mobileServiceBaseUrl() = "https://mobileui-vip.uat.aw.vendor.example"
}
