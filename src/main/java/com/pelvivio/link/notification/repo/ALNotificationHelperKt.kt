/*
 * String helpers for notification data: salted hex digests, used for the chat room extra, and a
 * chat room id check.
 */
@file:JvmName("ALNotificationHelperKt")

package com.pelvivio.link.notification.repo

import java.security.MessageDigest
import java.util.regex.Matcher
import java.util.regex.Pattern

fun String.md5(): String = hashString("MD5")
fun String.sha256(): String = hashString("SHA-256")
/**
 * Appends a fixed suffix, hashes the UTF-8 bytes and writes each byte as two lowercase hex digits,
 * giving 64 characters for SHA-256.
 */
fun String.hashString(algorithm: String): String =
    MessageDigest
        .getInstance(algorithm)
        .digest((this + "SALT_PLACEHOLDER").toByteArray())
        .joinToString(separator = "") {
            "%02x".format(it)
        }

/**
 * True for any string containing '@', such as "room@host"; "room" gives false.
 */
fun String.isValidChatRoomId(): Boolean {
    val pattern: Pattern = Pattern.compile(".*@.*")
    val matcher: Matcher = pattern.matcher(this)
    return matcher.find()
}
