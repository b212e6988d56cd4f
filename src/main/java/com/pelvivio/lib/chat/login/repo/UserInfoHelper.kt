/*
 * Holds the logged-in user's identity in a shared instance. XMPPLoginRepo.performLogin fills it
 * from LoginEssentials, and clearUserInfo empties it. getJid joins the stored user name and
 * domain.
 */
package com.pelvivio.lib.chat.login.repo

import com.pelvivio.lib.chat.login.repo.model.LoginEssentials

class UserInfoHelper {

    companion object {
        /**
         * Declared as a var, so the shared instance can be replaced.
         */
        var instance: UserInfoHelper = UserInfoHelper()
    }

    var userId: Long? = null
        private set
    private var xmppUserId: String? = null
    private var domain: String? = null
    private var hostname: String? = null
    private var hostport: Int = 0

    /**
     * 该方法用于填充 UserInfoHelper 的 Field
     */
    fun setupByEssentials(essentials: LoginEssentials) {
        this.userId = essentials.userId
        this.xmppUserId = essentials.userName
        this.domain = essentials.domain
        this.hostname = essentials.hostName
        this.hostport = essentials.hostPort
    }

    /**
     * 清理 fields 的数据
     */
    fun clearUserInfo() {
        this.userId = null
        this.domain = null
        this.hostname = null
        this.hostport = 0
    }

    /**
     *  获取 Jid
     */
    fun getJid(): String? {
        // Returns null until both name and domain are set. Example: name "u" with domain "d" gives
        // "u@d", while a name that already contains "d" is returned as is.
        return if (domain != null && xmppUserId != null) {
            if (xmppUserId!!.contains(domain!!)) {
                xmppUserId
            } else {
                "$xmppUserId@$domain"
            }
        } else {
            null
        }
    }
}
