/*
 * Supplies the CA production environment: it reuses the production passport settings, CCM settings
 * and mobile URL, and changes only the API and cart hosts.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.CcmServerConfigProd
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfigProd

class IServerConfigImplProdCA : IServerConfig {


    override fun passportServerConfig() = IPassportServerConfigProd()

    override fun ccmServerConfig() = CcmServerConfigProd()

    override fun apiBaseUrl() = "https://gateway-ca.vendor.example"

    override fun cuiBaseUrl() = "https://app.ca.apm.rec-portal.example"
    override fun mobileServiceBaseUrl() = "https://mobile.vendor.example/"
}
