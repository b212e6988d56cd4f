/*
 * Collects state-to-colour pairs in order and converts them into a ColorStateList; since the first
 * matching state set wins, wildcard entries belong last.
 */
package com.pelvivio.theme

import android.content.res.ColorStateList

class ColorStateListBuilder(private val items: MutableList<Pair<List<Int>, Int>> = mutableListOf()) {
    fun addState(state: List<Int>, color: Int): ColorStateListBuilder {
        items += state to color
        return this
    }

    fun build(): ColorStateList {
        val states = items.map { it.first.toIntArray() }.toTypedArray()
        val colors = items.map { it.second }.toIntArray()
        return ColorStateList(states, colors)
    }

}
