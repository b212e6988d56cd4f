/*
 * Adds a Random extension that builds an A–Z uppercase string of the given length from a new
 * java.util.Random.
 */
package com.pelvivio.link.agency.api.domain

import kotlin.random.Random
import kotlin.streams.asSequence

fun Random.nextString(length: Long): String {
  return java.util.Random()
    .ints(length, 0, 26)
    .asSequence()
    .map("ABCDEFGHIJKLMNOPQRSTUVWXYZ"::get)
    .joinToString("")
}
