/*
 * Holds two server configurations and the Env they belong to.
 */
package com.pelvivio.link.common.feature.view

import com.pelvivio.networkmodule.network.Env
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfig

class EnvItem(val us : IServerConfig, val ca: IServerConfig, val env : Env )
