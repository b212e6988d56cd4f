// Stand-in for the wheel picker library's adapter (com.super_rabbit.wheel_picker), which no registry
// here serves: it maps wheel positions to the labels the wheel shows and back.
package com.super_rabbit.wheel_picker

open class WheelAdapter {
    /** The label shown at a position; an empty label marks a position the wheel cannot stop on. */
    open fun getValue(position: Int): String = ""

    /** The position that shows the given label. */
    open fun getPosition(vale: String): Int = 0

    /** The widest label, which sizes the wheel. */
    open fun getTextWithMaximumLength(): String = ""
}
