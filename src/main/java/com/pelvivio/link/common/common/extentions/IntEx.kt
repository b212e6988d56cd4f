package com.pelvivio.link.common.common.extentions

import android.util.DisplayMetrics

/**
 * Called when convert value between these two unit
 *
 * DisplayMetrics is a structure describing general information about a display, such as its size, density, and font scaling.
 * To access the DisplayMetrics members
 */
@SuppressWarnings
fun Int.dpToPx(displayMetrics: DisplayMetrics) = (this * displayMetrics.density).toInt()

/**
 * Division truncates toward zero, e.g. 5 px at density 2.0 gives 2 dp.
 */
@SuppressWarnings
fun Int.pxToDp(displayMetrics: DisplayMetrics) = (this / displayMetrics.density).toInt()
