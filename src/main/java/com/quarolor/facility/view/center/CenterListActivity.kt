/*
 * Hosts the center list screen. It wires the back button and adds CenterListFragment only on first
 * creation. When onCenterSelected is called, it finishes with RESULT_OK so the caller knows a
 * center was picked.
 */
package com.quarolor.facility.view.center

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityActivityCenterListBinding
import com.pelvivio.link.common.common.activity.BaseActivity

class CenterListActivity : BaseActivity(), ICenterSelectedListener {

    companion object {
        const val CENTER_LIST_FRAGMENT_TAG = "Center_List_Fragment_Tag"

        fun intent(context: Context) = Intent(context, CenterListActivity::class.java)
    }

    private lateinit var binding: FacilityActivityCenterListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FacilityActivityCenterListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        // The list fragment is added into the container under a fixed tag, so it can be found
        // again by that tag.
        if (savedInstanceState == null) {
            // This is skipped on recreation because the fragment manager restores the earlier
            // fragment, and adding it again would stack a second list.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, CenterListFragment.newInstance(), CENTER_LIST_FRAGMENT_TAG)
                .commit()
        }
    }

    /**
     * Only a result code is returned and no extras are set, so the caller must read the chosen
     * center from somewhere else.
     */
    override fun onCenterSelected() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
