/*
 * Lets the user pick one language from LocalizationManager's supported list and commit it. The
 * screen keeps a pending selectedRowIndex, starting from the manager's stored index. Tapping a row
 * changes it, redraws every row and re-evaluates the save button. Saving writes the index through
 * the manager, which also broadcasts the change, and then closes the screen.
 */
package com.pelvivio.link.common.common.localization

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.common.databinding.ActivityChangeLanguageBinding
import com.pelvivio.link.common.databinding.LanguageListItemBinding
import com.pelvivio.theme.Theme

class ChangeLanguageActivity : BaseActivity() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, ChangeLanguageActivity::class.java))
        }
    }

    /**
     * Pending choice; it only reaches LocalizationManager when save is tapped, so backing out
     * discards it.
     */
    private var selectedRowIndex = LocalizationManager.selectLocaleIndex
    private lateinit var adapter: BasicViewBindingAdapter<String, LanguageListItemBinding>
    private lateinit var binding: ActivityChangeLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setTextColor(Theme.colorTheme.colorPrimary)
        binding.btnSave.setTextColor(Theme.colorTheme.colorPrimary)

        loadLanguageList()
        updateSaveButton()
    }

    private fun loadLanguageList() {
        adapter = BasicViewBindingAdapter(
            this, LocalizationManager.supportLanguages, R.layout.language_list_item
        ) { index, item, _ ->
            tvName.text = item
            // The selected row is drawn semibold and the others regular; this is recomputed on
            // each bind, which is why a full notifyDataSetChanged follows a change.
            tvName.typeface = Typeface.create(
                ResourcesCompat.getFont(
                    this@ChangeLanguageActivity,
                    if (selectedRowIndex == index) R.font.active_semibold else R.font.active_regular
                ), Typeface.NORMAL
            )
            icCheck.setTextColor(Theme.colorTheme.colorPrimary)
            icCheck.visibility = if (selectedRowIndex == index) View.VISIBLE else View.INVISIBLE
            container.setOnClickListener {
                // Tapping the already-selected row does nothing, which avoids a needless full
                // redraw.
                if (selectedRowIndex != index) {
                    selectedRowIndex = index
                    adapter.notifyDataSetChanged()
                    updateSaveButton()
                }
            }
        }

        binding.languageList.adapter = adapter
    }

    private fun updateSaveButton() {
        // Save is only enabled when the pending choice differs from the stored one; an alpha of 75
        // out of 255 dims the disabled label.
        if (selectedRowIndex == LocalizationManager.selectLocaleIndex) {
            binding.btnSave.isEnabled = false
            binding.btnSave.setTextColor(binding.btnSave.textColors.withAlpha(75))
        } else {
            binding.btnSave.isEnabled = true
            binding.btnSave.setTextColor(binding.btnSave.textColors.withAlpha(255))
        }
    }

    fun onBackTap(v: View) {
        onBackPressed()
    }

    fun onSaveTap(v: View) {
        // The guard skips the save, and its broadcast, when nothing changed; the screen closes
        // either way.
        if (selectedRowIndex != LocalizationManager.selectLocaleIndex) {
            LocalizationManager.saveSelectLocaleIndex(selectedRowIndex, this)
        }
        onBackPressed()
    }

}
