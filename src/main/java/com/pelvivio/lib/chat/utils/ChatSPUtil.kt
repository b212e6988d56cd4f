/*
 * Returns the app-private SharedPreferences file that the chat code uses for its stored values.
 */
package com.pelvivio.lib.chat.utils

import android.content.Context
import android.content.SharedPreferences

fun sp(context: Context): SharedPreferences {
    return context.getSharedPreferences("com.pelvivio.chat.xmpp", Context.MODE_PRIVATE)
}
