/*
 * Plain holder for XMPP and REST server settings; every field may be null.
 */
package com.pelvivio.lib.chat.login.repo.model

data class XMPPConfiguration(
    val xmppDomain: String?,
    val xmppPort: Int?,
    val serverHostName: String?,
    val httpPort: Int?,
    val restPort: Int?,
    val restProtocal: String?,
    val restApiHost: String?
)
