/*
 * Shows a description passed in the intent as scrollable text, with a themed back button that
 * closes the screen. Callers put the text under PARAM_DESC; without that extra the view keeps its
 * layout's default text.
 */
package com.quarolor.facility.view.facility

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.pelvivio.facility.databinding.FacilityActivityReadMoreBinding
import com.pelvivio.link.common.common.activity.LanguageChangeAutoUpdateActivity
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.theme.Theme

class ReadMoreActivity : LanguageChangeAutoUpdateActivity() {
    companion object {
        const val PARAM_DESC = "PARAM_DESC"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = FacilityActivityReadMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent?.getStringExtra(PARAM_DESC)?.let {
            binding.desc.text = it
            // Lets the TextView scroll long text itself, and is set only when a description
            // arrived.
            binding.desc.movementMethod = ScrollingMovementMethod()
        }

        // The color is read once from Theme.colorTheme at creation.
        binding.backButton.setTextColor(Theme.colorTheme.colorPrimary)
        binding.backButton.setOnClickListener(true) { _ ->
            finish()
        }
    }
}
