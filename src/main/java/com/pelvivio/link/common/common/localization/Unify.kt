package com.pelvivio.link.common.common.localization

/**
 * Translated texts may carry the prefix of their language (LocalizationManager.LANG_TO_PREFIX,
 * "s:" for Spanish, "f:" for French); the text shown is the same in every language once the
 * prefix is dropped.
 */
fun String.unify(): String {
    // The first matching prefix wins; a text with no known prefix comes back unchanged.
    val prefix = LocalizationManager.LANG_TO_PREFIX.values.firstOrNull { startsWith(it) }
    return if (prefix != null) removePrefix(prefix) else this
}

/** Inline markup tags that a text may hold around one part of it. */
enum class TAG(val open: String, val close: String) {
    BOLD("<b>", "</b>")
}

/**
 * The text without the first [tag] pair, and the index range (inclusive) of the part the pair
 * enclosed; null when the text has no complete pair.
 */
fun String.buildTag(tag: TAG): Pair<String, IntRange>? {
    val start = indexOf(tag.open)
    if (start < 0) return null
    // The close tag is searched for only after the open tag, so a stray earlier close is skipped.
    val end = indexOf(tag.close, start + tag.open.length)
    if (end < 0) return null
    val inner = substring(start + tag.open.length, end)
    val text = substring(0, start) + inner + substring(end + tag.close.length)
    // The range is in the new text: "a<b>bc</b>d" gives "abcd" and 1..2.
    return text to (start until start + inner.length)
}
