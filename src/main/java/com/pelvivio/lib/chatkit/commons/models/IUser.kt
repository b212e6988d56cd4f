package com.pelvivio.lib.chatkit.commons.models

/**
 * Interface used to use your user model in the messages list.<br>
 */
interface IUser {

    /**
     * Returns message user id.
     */
    val id: String

    /**
     * Returns message user name.
     */
    val name: String

    /**
     * Returns message user avatar.
     */
    val avatar: String?

    val additionalInfo: AdditionalInfo?
}
