/*
 * Builds view models whose constructor takes a single Context.
 */
package com.pelvivio.link.photo.vm

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DateGroupPhotoViewerActivityVMFactory(
    private val context: Context,
) : ViewModelProvider.Factory {
    /**
     * Any class lacking a one-Context constructor makes getDeclaredConstructor throw
     * NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor(Context::class.java).newInstance(context)
}
