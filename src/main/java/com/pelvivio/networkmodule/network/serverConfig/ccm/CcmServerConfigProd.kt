/*
 * Gives the domain suffix, with its leading dot, used by both production server configurations.
 */
package com.pelvivio.networkmodule.network.serverConfig.ccm

class CcmServerConfigProd : ICcmServerConfig {
    override fun domain() = ".vendor.example"
}
