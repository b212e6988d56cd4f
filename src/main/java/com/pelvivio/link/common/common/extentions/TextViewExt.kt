package com.pelvivio.link.common.common.extentions

import android.widget.TextView

/**
 * Determines whether the text in the [TextView] is being ellipsized (truncated with ellipses).
 *
 * This function checks if the text currently displayed in the [TextView] exceeds its
 * allocated width or maximum line count, resulting in ellipsis (e.g., "..." characters)
 * being shown at the end of the last line.
 *
 * @return `true` if the text is ellipsized, `false` otherwise.
 */
fun TextView.isTextEllipsized(): Boolean {
    // Layout is null before the first measure pass, so this returns false until the view has been
    // laid out.
    val layout = layout ?: return false
    val numLines = layout.lineCount
    return numLines > 0 && layout.getEllipsisCount(numLines - 1) > 0
}
