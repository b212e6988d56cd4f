/*
 * Maps wheel-picker positions 1 to 10 to their decimal labels, sending anything outside that range
 * to position 1 or an empty label.
 */
package com.quarolor.facility.view.facility

import com.super_rabbit.wheel_picker.WheelAdapter

class NumberAdapter : WheelAdapter() {
    override fun getPosition(vale: String): Int {
        // Non-numeric text makes toInt throw; "12" parses but falls back to 1.
        val value = vale.toInt()
        return if (value in 1..10) {
            vale.toInt()
        } else {
            1
        }
    }

    override fun getValue(position: Int): String {
        return if ((position in 1..10)) {
            position.toString()
        } else {
            ""
        }
    }

    override fun getTextWithMaximumLength(): String {
        return "10"
    }
}
