/*
 * Saves a bitmap into the device's shared image collection and reports the outcome as a Result. On
 * Android Q and later it writes through a MediaStore row. On older releases it writes a file under
 * the app's external Pictures directory and then registers that path with MediaStore. Any
 * exception on either path is caught and turned into an Error.
 */
package com.pelvivio.link.common.common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ImageSaveHelper {

    suspend fun saveImage(context: Context, bitmap: Bitmap): com.pelvivio.networkmodule.network.data.Result<Unit> {
        try {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.MIME_TYPE, bitmap.mimeType())
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The row is inserted as pending so other apps do not see a half-written image,
                // and the flag is cleared after the write.
                contentValues.put(MediaStore.Images.Media.IS_PENDING, true)
                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                // When insert returns null nothing is written, and the method still reaches
                // Success.
                if (uri != null) {
                    val stream = context.contentResolver.openOutputStream(uri)
                    if (stream != null) {
                        bitmap.output(stream)
                    }
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                    context.contentResolver.update(uri, contentValues, null, null)
                }
            } else {
                // FOLDER_NAME begins with a slash because it is appended to the directory's path
                // string rather than joined as a child File.
                val directory = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        .toString() + FOLDER_NAME
                )

                if (!directory.exists()) {
                    if (!directory.mkdirs())
                        return com.pelvivio.networkmodule.network.data.Result.Error(Throwable("save error"))
                }
                val fileName = File(directory, bitmap.whatEverName())
                val uri = fileName.absolutePath
                bitmap.output(FileOutputStream(fileName))
                // DATA carries the absolute path, so the inserted row points at the file just
                // written.
                contentValues.put(MediaStore.Images.Media.DATA, uri)
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return com.pelvivio.networkmodule.network.data.Result.Error(Throwable("save error"))
        }
        return com.pelvivio.networkmodule.network.data.Result.Success(Unit)
    }

    private fun Bitmap.output(outputStream: OutputStream) {
        // Quality 100 is passed to compress, and the stream is closed here, so callers must not
        // reuse it afterwards.
        compress(format(), 100, outputStream)
        outputStream.close()
    }

    companion object {
        const val FOLDER_NAME = "/Beltarix"
    }
}
