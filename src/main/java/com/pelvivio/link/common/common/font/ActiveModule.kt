/*
 * Describes an icon font for Iconify: the bundled TTF file path, with every ActiveIcons constant
 * as its glyph set.
 */
package com.pelvivio.link.common.common.font

import com.joanzapata.iconify.IconFontDescriptor

class ActiveModule : IconFontDescriptor {
    override fun ttfFileName(): String {
        return "fonts/ACTIVE-Icon.ttf"
    }

    override fun characters(): Array<ActiveIcons> {
        return ActiveIcons.values()
    }
}
