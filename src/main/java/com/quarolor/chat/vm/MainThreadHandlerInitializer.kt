/*
 * Each call returns a new Handler bound to the main looper.
 */
package com.quarolor.chat.vm

import android.os.Handler
import android.os.Looper

internal object MainThreadHandlerInitializer: () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
