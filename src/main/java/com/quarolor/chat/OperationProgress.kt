/*
 * Shows a non-cancelable loading dialog over the given activity and later dismisses it, posting
 * both steps to the UI thread.
 */
package com.quarolor.chat

import android.app.Activity
import android.app.AlertDialog

class OperationProgress(val activity: Activity?) {

  private var dialog: AlertDialog? = null

  fun show() {
    // With a null activity this returns before building a dialog. A later dismiss then finds
    // dialog null and does nothing.
    val builder: AlertDialog.Builder = AlertDialog.Builder(activity ?: return)
    builder.setCancelable(false)
    builder.setView(R.layout.chat_layout_loading_dialog)
    dialog = builder.create()
    activity?.runOnUiThread {
      dialog?.show()
    }
  }

  fun dismiss() {
    activity?.runOnUiThread {
      dialog?.dismiss()
    }
  }
}
