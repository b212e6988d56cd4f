/*
 * Shows a reservation-complete screen for a ReserveDone carried in the intent. open puts the
 * ReserveDone under KEY_RESERVE_DONE and starts the activity. onCreate reads it back under the
 * same key and hands it to the data binding. The done button acts the same as pressing back.
 */
package com.quarolor.facility.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.pelvivio.facility.databinding.FacilityActivityReserveDoneBinding
import com.pelvivio.link.category.repo.model.ReserveDone
import com.pelvivio.link.common.common.activity.LanguageChangeAutoUpdateActivity
import com.pelvivio.link.common.common.extentions.navigationBarHeight
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class ReserveDoneActivity : LanguageChangeAutoUpdateActivity(), DIAware {

    override val di: DI by closestDI()

    private lateinit var binding: FacilityActivityReserveDoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars, which is why the
        // content gets bottom padding below.
        window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        binding = FacilityActivityReserveDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.doneBtn.setOnClickListener {
            onBackPressed()
        }
        // Bottom padding equal to the navigation bar height keeps the content clear of that bar,
        // since the window draws under it.
        binding.content.setPadding(0, 0, 0, navigationBarHeight())
        // If the extra is missing, binding.data is never set and the layout keeps its unbound
        // state.
        intent?.getParcelableExtra<ReserveDone>(KEY_RESERVE_DONE)?.let {
            binding.data = it
        }
    }

    companion object {
        private const val KEY_RESERVE_DONE = "KEY_RESERVE_DONE"
        /**
         * The key is private, so going through open is the only way to pass data that onCreate
         * will find.
         */
        fun open(context: Context, data: ReserveDone) {
            Intent(context, ReserveDoneActivity::class.java).apply {
                putExtra(KEY_RESERVE_DONE, data)
                context.startActivity(this)
            }
        }
    }
}
