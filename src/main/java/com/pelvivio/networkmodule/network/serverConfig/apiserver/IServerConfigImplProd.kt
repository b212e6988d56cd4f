/*
 * Supplies the production environment: production passport settings, the production CCM domain and
 * production hosts.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigProd

class IServerConfigImplProd:IServerConfig {

    override fun passportServerConfig() = IPassportServerConfigProd()
    override fun ccmServerConfig() = CcmServerConfigProd()
    override fun apiBaseUrl() = "https://gateway.vendor.example"
    override fun cuiBaseUrl() = "https://app.apm.rec-portal.example"
    /**
     * ProdCA returns this same URL; of the three base URLs here, only this one ends with a slash.
     */
    override fun mobileServiceBaseUrl() = "https://mobile.vendor.example/"

}
