/*
 * Describes one server environment: its API, cart UI and mobile service base URLs, plus the
 * passport and CCM settings that go with it.
 */
package com.pelvivio.networkmodule.network.serverConfig.apiserver

import com.pelvivio.networkmodule.network.serverConfig.ccm.ICcmServerConfig
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfig

/**
 * A strategy pattern interface for network server configure settings.
 */
interface IServerConfig {
    fun ccmServerConfig(): ICcmServerConfig
    fun passportServerConfig(): IPassportServerConfig

    fun apiBaseUrl():String

    fun cuiBaseUrl():String

    fun mobileServiceBaseUrl(): String

}
