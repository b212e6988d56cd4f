/*
 * String helpers for chat identities: forming a JID from the login domain, hashing to MD5 hex,
 * deriving a fallback display name and taking name initials.
 */
package com.pelvivio.lib.chat.utils

import com.pelvivio.lib.chat.ChatManager

import java.security.MessageDigest
import java.util.Locale

// Without a known domain the string is returned unchanged.
val String.jid: String
    get() {
        val domain = ChatManager.instance?.loginManager?.getDomain() ?: return this
        return this + "@" + domain
    }

fun String.md5(): String {
    val md5 = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    val sb = StringBuilder()
    md5.forEach {
        // Masking with 0xFF turns a signed byte into 0..255, and one-digit values get a leading
        // zero, so 10 gives "0a" and -1 gives "ff", making 32 hex characters in all.
        val hex = Integer.toHexString(0xFF and it.toInt())
        if(hex.length == 1)
            sb.append('0')
        sb.append(hex)
    }
    return sb.toString()
}

fun String.jidAsDisplayName(): String {
    // Equal strings always map to the same name, built from the first 6 hex characters.
    return "User." + this.md5().take(6)
}

fun String.nameInitial(): String {
    val initials = StringBuilder()
    this.split(" ")
        .take(2)
        .forEach {
            // Empty pieces from repeated spaces are skipped yet still count toward the two, so
            // "ada  lovelace" yields only "A"; code points keep surrogate pairs whole.
            if (it.isNotEmpty()) {
                initials.appendCodePoint(it.codePointAt(0))
            }
    }
    return initials.toString().uppercase(Locale.ROOT)
}
