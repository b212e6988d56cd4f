/*
 * Places phone calls directly, asking for the CALL_PHONE permission first when it is missing. call
 * stores the number so the permission callback can dial it once the user grants access. callPhones
 * lets the user pick one number from a list and then goes through call.
 */
package com.pelvivio.link.common.common.utils

import android.Manifest.permission.CALL_PHONE
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.permission.hasPermission

/**
 * this class helps the caller to make calls
 */
class PhoneCallHelper(
    private val context: Context,
    resultCaller: ActivityResultCaller,
    onGranted: (Boolean) -> Unit
) {

    /**
     * Holds the last number passed to call, and the permission callback dials this value. A second
     * call made before the user answers replaces the number.
     */
    private var number: String = ""

    //activity(or fragment).registerForActivityResult()
    private val launcher = resultCaller.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // Registration happens at construction, so this helper must be created before its activity
        // or fragment is started. onGranted hears every answer, but a call is placed only on a
        // grant.
        onGranted(it)
        if (it) callPhone(number)
    }

    fun call(phone: String) {
        number = phone
        if (context.hasPermission(CALL_PHONE)) {
            callPhone(number)
        } else {
            //权限请求 launch
            launcher.launch(CALL_PHONE)
        }
    }

    //打电话
    private fun callPhone(it: String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$it"))
        context.startActivity(intent)
    }

    fun callPhones(phoneNumbers: List<String>) {
        val array = phoneNumbers.toTypedArray()
        val builder = AlertDialog.Builder(context)
        builder.setItems(array) { _: DialogInterface, i: Int ->
            call(array[i])
        }
        builder.setNegativeButton(context.getString(R.string.theme_cancel)) { _, _ -> }
        val dialog = builder.create()
        // The dialog is not cancelable, so the list closes only through an item or the cancel
        // button.
        dialog.setCancelable(false)
        dialog.show()
        // Dialog buttons exist only after show, so this line must follow it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isAllCaps = false
    }
}
