/*
 * Shows an AlertDialog with an optional title, message, custom view and up to two buttons, whose
 * callbacks run when they are tapped. Buttons are added only when their label is non-null, and a
 * block without a label is never shown. After show, the window flags are changed so a custom view,
 * such as a text field, can take input focus with the keyboard visible.
 */
package com.pelvivio.lib.chat.utils

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

object ChatAlertDialog {

    private fun build(
        context: Context,
        title: String? = null,
        message: String? = null,
        view: View? = null,
        cancelable: Boolean = false,

        positiveButton: String? = null,
        positiveButtonBlock: (() -> Unit)? = null,
        negativeButton: String? = null,
        negativeButtonBlock: (() -> Unit)? = null
    ): AlertDialog {
        val dialogBuilder = AlertDialog.Builder(context)
        title?.let { dialogBuilder.setTitle(it) }
        message?.let { dialogBuilder.setMessage(it) }
        view?.let { dialogBuilder.setView(it) }

        positiveButton?.let {
            // The button index i is unused; clicking runs the block, if any, and the dialog then
            // closes by the default AlertDialog behaviour.
            dialogBuilder.setPositiveButton(it) { _: DialogInterface, i: Int ->
                positiveButtonBlock?.invoke()
            }
        }
        negativeButton?.let {
            dialogBuilder.setNegativeButton(it) { _: DialogInterface, i: Int ->
                negativeButtonBlock?.invoke()
            }
        }

        return dialogBuilder
            .setCancelable(cancelable)
            .create()
    }

    fun show(
        context: Context,
        title: String? = null,
        message: String? = null,
        view: View? = null,
        cancelable: Boolean = false,

        positiveButton: String? = null,
        positiveButtonBlock: (() -> Unit)? = null,
        negativeButton: String? = null,
        negativeButtonBlock: (() -> Unit)? = null
    ) {
        build(context, title, message, view, cancelable, positiveButton, positiveButtonBlock, negativeButton, negativeButtonBlock).apply {
            show()

            // The window is changed after show(), so the flags apply to the window the dialog is
            // actually using.
            window?.apply {
                // let the dialog take focus and show the soft keyboard
                clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )

                val flags = (WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
                        or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                // The adjust bits plus ALWAYS_VISIBLE make the keyboard open as soon as the dialog
                // appears.
                setSoftInputMode(flags)
            }
        }
    }

}
