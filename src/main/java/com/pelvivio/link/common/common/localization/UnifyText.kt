package com.pelvivio.link.common.common.localization

/** [String.unify] for callers that pass the text as an argument. */
fun unify(text: String): String = text.unify()
