/*
 * Full-screen page showing an online meeting's extra details. open() puts the entity into an
 * intent extra under MEETING and starts the activity; onCreate reads it back, binds it, tints the
 * back button and link, and wires their taps.
 */
package com.pelvivio.link.location.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.utils.BrowserUtils
import com.pelvivio.link.location.databinding.LocationActivityVirtualEventAddtionInfoBinding
import com.pelvivio.link.location.repo.OnlineMeetingEntity
import com.pelvivio.theme.Theme

class VirtualEventAdditionInfoActivity : BaseActivity() {
    private lateinit var binding: LocationActivityVirtualEventAddtionInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocationActivityVirtualEventAddtionInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is absent, the layout is shown with no data and no click handlers.
        intent.getParcelableExtra<OnlineMeetingEntity>(MEETING)?.let { data ->
            binding.apply {
                this.data = data
                btnBack.setTextColor(Theme.colorTheme.colorPrimary)
                tvAdditionalLink.setTextColor(Theme.colorTheme.colorPrimary)
                setOnAdditionLinkClicked {
                    // The link tap is ignored when additionalUrl is null.
                    data.additionalUrl?.let { BrowserUtils.open(it, this@VirtualEventAdditionInfoActivity) }
                }
                setOnBackBtnClicked {
                    onBackPressed()
                }
            }
        }
    }
    companion object {
        /**
         * Key shared by open and onCreate; both must use it for the entity to arrive.
         */
        private const val MEETING = "meeting"
        fun open(context: Context, entity: OnlineMeetingEntity) {
            val intent = Intent(context, VirtualEventAdditionInfoActivity::class.java)
            intent.putExtra(MEETING, entity)
            context.startActivity(intent)
        }
    }
}
