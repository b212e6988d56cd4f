package com.pelvivio.link.common.common.permission

import android.content.Context
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for one runtime permission and reports whether it is granted. Must be made while its
 * [resultCaller] is being created (a property initializer), as the request is registered then.
 */
class PermissionUtils(
    private val context: Context,
    resultCaller: ActivityResultCaller,
    private val onResult: (Boolean) -> Unit
) {
    /**
     * registerForActivityResult must run before the caller is started, as registering later
     * throws. This is why the object must be built at creation time.
     */
    private val launcher: ActivityResultLauncher<String> =
        resultCaller.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onResult(it)
        }

    /** Reports true at once when already granted; otherwise asks the user and reports the answer. */
    fun checkAndRequestPermission(permission: String) {
        // A granted permission never opens the system dialog, and onResult then runs before this
        // call returns.
        if (hasPermission(context, permission)) {
            onResult(true)
        } else {
            launcher.launch(permission)
        }
    }
}
