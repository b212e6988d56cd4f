/*
 * Reports whether the device's active network is connected; with no active network the null-safe
 * check gives false.
 */
package com.pelvivio.lib.chat.utils

import android.content.Context
import android.net.ConnectivityManager

fun isNetworkConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}
