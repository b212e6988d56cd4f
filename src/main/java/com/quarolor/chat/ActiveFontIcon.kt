/*
 * Registers the ActiveFontIcons set with Iconify, backed by the given TTF font file path. With
 * @JvmStatic, Java callers can invoke setupIconify directly on the class.
 */
package com.quarolor.chat

import com.joanzapata.iconify.IconFontDescriptor
import com.joanzapata.iconify.Iconify

class ActiveFontIcon {

    companion object {
        @JvmStatic
        fun setupIconify() {
            Iconify
                .with(object : IconFontDescriptor {
                    override fun characters(): Array<ActiveFontIcons> {
                        return ActiveFontIcons.values()
                    }

                    override fun ttfFileName(): String {
                        return "active/active-icon.ttf"
                    }
                })
        }
    }
}
