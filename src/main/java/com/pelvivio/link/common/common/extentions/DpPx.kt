package com.pelvivio.link.common.common.extentions

import android.content.res.Resources

/** Density-independent pixels to pixels on this device's screen. */
fun Int.getDpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Pixels to density-independent pixels on this device's screen. */
fun Int.getPXToDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
