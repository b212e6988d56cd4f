package com.pelvivio.lib.chat.contacts.repo

import com.pelvivio.lib.chat.contacts.ContactApi
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.history.IMessageRepo
import com.pelvivio.lib.chat.history.RecentMessageRepo
import com.pelvivio.lib.chat.login.repo.LoginManager

/**
 * Contacts of the logged-in user; group chat reads members from GroupRepo instead.
 */
class ContactRepo(
    val db: ChatDatabase,
    val contactApi: ContactApi,
    val recentMessageRepo: RecentMessageRepo,
    val messageRepo: IMessageRepo,
    val loginManager: LoginManager
)
