/*
 * Gives the domain suffix, with its leading dot, for every non-production server configuration.
 */
package com.pelvivio.networkmodule.network.serverConfig.ccm

class CcmServerConfigNotProd : ICcmServerConfig {
    override fun domain() = ".corpnet.example"
}
