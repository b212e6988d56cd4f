/*
 * Supplies a CCM domain suffix; each server configuration picks one implementation.
 */
package com.pelvivio.networkmodule.network.serverConfig.ccm

interface ICcmServerConfig {
    fun domain(): String
}
