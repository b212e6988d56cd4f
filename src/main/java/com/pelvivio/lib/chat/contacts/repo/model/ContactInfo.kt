package com.pelvivio.lib.chat.contacts.repo.model

/**
 * The user a member stands for (Member.user).
 */
class ContactInfo
