/*
 * Builds a share chooser for a bitmap. It writes the image to a file in the external cache,
 * exposes that file through a FileProvider URI and wraps an ACTION_SEND intent in a chooser. The
 * chooser carries an IntentSender aimed at MediaShareBroadcastReceiver, so the component the user
 * picks is reported there.
 */
package com.pelvivio.link.common.common.utils

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

class ImageShareHelper {

    fun getShareIntent(context: Context, bitmap: Bitmap): Intent? {
        val directory = File(context.externalCacheDir, CACHE_DIRECTORY)
        if (!directory.exists()) {
            if (!directory.mkdirs())
                // Returns null only when the cache folder cannot be created.
                return null
        }
        val file = File(directory, bitmap.whatEverName())
        FileOutputStream(file).use { bitmap.compress(bitmap.format(), 100, it) }
        file.deleteOnExit()

        val uri = FileProvider.getUriForFile(
            context, context.applicationContext.packageName + PROVIDER, file
        )
        val intent = Intent(Intent.ACTION_SEND)
        // This assignment replaces any existing flags, so the read grant has to be added
        // afterwards.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = bitmap.mimeType()

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls. On S and
        // later it is made mutable so the system can add the chosen component to it.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, MediaShareBroadcastReceiver::class.java),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) FLAG_UPDATE_CURRENT or FLAG_MUTABLE else FLAG_UPDATE_CURRENT
        )

        val chooser = Intent.createChooser(intent, null, pendingIntent.intentSender)

        // grant uri access to every app that can handle the chooser
        val cInfo = context.packageManager.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
        for (ri in cInfo) {
            val packageName = ri.activityInfo.packageName
            context.grantUriPermission(
                packageName, uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
        return chooser
    }

    companion object {
        private const val CACHE_DIRECTORY = "Beltarix/"
        private const val PROVIDER = ".provider"
    }
}
