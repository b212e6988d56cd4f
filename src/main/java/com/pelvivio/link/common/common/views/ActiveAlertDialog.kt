/*
 * Wraps AlertDialog.Builder so callers pass only the parts they want; each null argument leaves
 * that part out. The show variant hands its arguments unchanged to build, so the two differ only
 * in whether show is called before the dialog is returned.
 */
package com.pelvivio.link.common.common.views

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert: a title and/or message or a custom view, a positive and an optional negative
 * button. [build] makes it for the caller to adjust and show; [show] shows it at once.
 */
object ActiveAlertDialog {

    fun build(
        context: Context,
        title: String? = null,
        message: String? = null,
        contentView: View? = null,
        cancelable: Boolean = true,
        positiveText: String? = null,
        onPositiveClicked: (() -> Unit)? = null,
        negativeText: String? = null,
        onNegativeClicked: (() -> Unit)? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setCancelable(cancelable)
        // Title, message and custom view are set independently, so a message and a contentView
        // both appear when both are given.
        if (title != null) builder.setTitle(title)
        if (message != null) builder.setMessage(message)
        if (contentView != null) builder.setView(contentView)
        // With no positiveText no positive button is added, even if a callback is given. After a
        // button's callback runs, the dialog closes itself.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText) { _, _ -> onPositiveClicked?.invoke() }
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText) { _, _ -> onNegativeClicked?.invoke() }
        }
        return builder.create()
    }

    fun show(
        context: Context,
        title: String? = null,
        message: String? = null,
        contentView: View? = null,
        cancelable: Boolean = true,
        positiveText: String? = null,
        onPositiveClick: (() -> Unit)? = null,
        negativeText: String? = null,
        onNegativeClick: (() -> Unit)? = null
    ): AlertDialog = build(
        context, title, message, contentView, cancelable,
        positiveText, onPositiveClick, negativeText, onNegativeClick
    ).also { it.show() }
}
