/*
 * Builds a bottom sheet whose rows are made in code: an optional title, then one text row per
 * added OptionAction, plus a cancel view taken from the layout. Set the title and call addAction
 * before the dialog is created, because onCreateDialog reads them once while building the views.
 * Tapping a row runs its callback and then dismisses the sheet. Tapping cancel only dismisses.
 */
package com.quarolor.chat

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OptionsDialog : BottomSheetDialogFragment() {

    private var optionsTitle: String? = null
    var optionsTitleId: Int? = null
    /**
     * Filled by addAction and read only in onCreateDialog.
     */
    private val actions: MutableList<OptionAction> = mutableListOf()

    fun setOptionsTitle(title: String?) {
        optionsTitle = title
    }

    fun setOptionsTitleId(titleId: Int) {
        optionsTitleId = titleId
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val viewSheet = View.inflate(context, R.layout.chat_options_dialog, null)
        dialog.setContentView(viewSheet)
        // The sheet's parent carries the BottomSheetBehavior. Setting isHideable to false keeps
        // dragging from hiding the sheet.
        with(viewSheet.parent as View) {
            val behavior =
                (layoutParams as CoordinatorLayout.LayoutParams).behavior as? BottomSheetBehavior<*>
            behavior?.isHideable = false
        }
        (viewSheet.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        val sheetContent = viewSheet.findViewById<LinearLayout>(R.id.options_sheet_content)
        // optionsTitle wins over optionsTitleId, and an empty result adds no title row. With both
        // set, the literal string is shown and the resource is never read.
        val title: CharSequence = optionsTitle ?: optionsTitleId?.let { resources.getString(it) } ?: ""
        if (title.isNotEmpty()) {
            val tvSheetItem = TextView(context)
            // addView runs before layoutParams is read because addView gives the child
            // LinearLayout params, which the cast below needs.
            sheetContent.addView(tvSheetItem)
            tvSheetItem.text = title
            tvSheetItem.setTextColor(resources.getColor(R.color.options_dialog_title_gray, null))
            tvSheetItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            (tvSheetItem.layoutParams as LinearLayout.LayoutParams).run {
                setMarginStart(resources.getDimensionPixelSize(R.dimen.options_sheet_item_start_margin))
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = resources.getDimensionPixelSize(R.dimen.options_sheet_title_height)
            }
            tvSheetItem.gravity = Gravity.START
            tvSheetItem.includeFontPadding = false
            val tvSheetItemVerticalPadding =
                resources.getDimensionPixelSize(R.dimen.options_sheet_item_vertical_padding)
            // Only vertical padding is set; the start offset comes from the margin.
            tvSheetItem.setPadding(
                0,
                tvSheetItemVerticalPadding,
                0,
                tvSheetItemVerticalPadding
            )
        }
        // Rows follow the order of addAction calls and are added after any title row.
        actions.forEach { action ->
            val tvSheetItem = TextView(context)
            sheetContent.addView(tvSheetItem)
            tvSheetItem.text = resources.getString(action.titleId)
            tvSheetItem.setTextColor(resources.getColor(action.titleColorId, null))
            tvSheetItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            (tvSheetItem.layoutParams as LinearLayout.LayoutParams).run {
                width = LinearLayout.LayoutParams.MATCH_PARENT
                height = resources.getDimensionPixelSize(R.dimen.options_sheet_item_height)
                setMarginStart(resources.getDimensionPixelSize(R.dimen.options_sheet_item_start_margin))
            }
            tvSheetItem.gravity = Gravity.START
            tvSheetItem.includeFontPadding = false
            val tvSheetItemVerticalPadding =
                resources.getDimensionPixelSize(R.dimen.options_sheet_item_vertical_padding)
            tvSheetItem.setPadding(
                0,
                tvSheetItemVerticalPadding,
                0,
                tvSheetItemVerticalPadding
            )
            tvSheetItem.setOnClickListener {
                // The callback runs before dismiss. A null callback only dismisses.
                action.action?.invoke()
                dismiss()
            }
        }
        val tvCancel = viewSheet.findViewById<TextView>(R.id.options_sheet_cancel)
        tvCancel.setOnClickListener {
            dismiss()
        }

        return dialog
    }

    /**
     * Only actions added before onCreateDialog runs get a row.
     */
    fun addAction(@StringRes titleId: Int, @ColorRes colorResId: Int, action: () -> Unit) {
        actions.add(OptionAction(titleId, colorResId, action))
    }
}
