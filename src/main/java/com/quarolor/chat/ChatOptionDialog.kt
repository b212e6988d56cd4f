/*
 * Shows one room member's block and unblock options in an AlertDialog and reports the chosen
 * action through onBlockActionClicked. show must run before showLoading or dismiss, because both
 * use the lateinit dialog and binding that only show creates. While its block request runs, the
 * caller turns the progress bar on and off with showLoading.
 */
package com.quarolor.chat

import android.view.View
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LifecycleOwner
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import com.quarolor.chat.databinding.ChatLayoutOptionDialogBinding
import com.quarolor.chat.repo.model.RoomMember

internal class ChatOptionDialog(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val member: RoomMember,
    private val onBlockActionClicked: (block: Boolean) -> Unit,
) {

    private lateinit var dialog: AlertDialog
    private lateinit var dialogBinding: ChatLayoutOptionDialogBinding

    fun show() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        dialogBinding = ChatLayoutOptionDialogBinding.inflate(LayoutInflater.from(context))
        dialogBinding.lifecycleOwner = lifecycleOwner
        dialogBinding.member = member

        // dialog-progress
        dialogBinding.progressBar.overrideColor(Theme.colorTheme.colorPrimary)

        // A block or unblock tap does not close the dialog; it stays open until the caller
        // dismisses it or the close button is pressed.
        dialogBinding.onBlockClicked = View.OnClickListener {
            onBlockActionClicked(true)
        }
        dialogBinding.onUnblockClicked = View.OnClickListener {
            onBlockActionClicked(false)
        }
        dialogBinding.onCloseClicked = View.OnClickListener {
            dismiss()
        }
        builder.setView(dialogBinding.root)

        dialog = builder.create()
        // Clears the platform dialog frame so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.show()
    }

    fun showLoading(show: Boolean) {
        // dialog-progress
        dialogBinding.progressBar.visibility = if (show) VISIBLE else GONE
    }

    fun dismiss() {
        dialog.dismiss()
    }

}
