package com.pelvivio.link.common.common.permission

import android.content.Context

/** Whether [permission] is granted to the app. */
fun Context.hasPermission(permission: String): Boolean = hasPermission(this, permission)
