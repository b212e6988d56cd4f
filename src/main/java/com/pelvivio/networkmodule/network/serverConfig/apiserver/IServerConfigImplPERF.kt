/*
 * Supplies the PERF environment, pairing the PERF passport settings and hosts with the
 * non-production CCM domain.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigNotProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigPERF

class IServerConfigImplPERF:IServerConfig {


    override fun passportServerConfig() = IPassportServerConfigPERF()

    override fun ccmServerConfig() = CcmServerConfigNotProd()
    override fun apiBaseUrl() = "https://perf-gateway.vendor.example"
    override fun cuiBaseUrl() = "https://perf.apm.rec-portal.example"
    /**
     * Has no trailing slash, matching the other two base URLs in this configuration.
     */
    override fun mobileServiceBaseUrl() = "https://mobileui-vip.perf.aw.vendor.example"
}
