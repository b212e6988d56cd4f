/*
 * Shows the details of one location. onCreate inflates the layout, colours the back button and
 * clock icon from the theme, and subscribes to the view model's result. It then posts the location
 * id taken from the launching intent, which starts the fetch. The observer hides the progress bar,
 * then either shows the error through ErrorHelper or fills in the name, address and opening hours.
 * open builds the intent that carries the id.
 */
package com.pelvivio.link.location.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.location.databinding.LocationActivityLocationDetailBinding
import com.pelvivio.link.location.repo.ILocationRepo
import com.pelvivio.link.location.repo.LocationDetailEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideTintColor
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.OpenHoursListAdapter

class LocationDetailActivity : BaseActivity(), DIAware {

    override val di: DI by closestDI()

    /**
     * Resolved lazily on first use in onCreate, once closestDI can supply the repository instance.
     */
    private val viewModel by lazy {
        val locationRepo: ILocationRepo by instance()
        LocationDetailViewModel(locationRepo)
    }

    private lateinit var binding: LocationActivityLocationDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocationActivityLocationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setTextColor(Theme.colorTheme.textPrimary)
        binding.ivOpenClock.overrideTintColor(Theme.colorTheme.colorPrimary)
        // Every emission, success or error, hides the progress bar that was shown when the id was
        // posted.
        viewModel.fetchLocationDetailResult.observe(this) {
            binding.progressBar.hideProgress(this)
            when (it) {
                is com.pelvivio.networkmodule.network.data.Result.Error -> ErrorHelper(
                    this,
                    it.throwable
                ).showError()
                is Result.Success -> {
                    showLocation(it.data)
                }
            }
        }
        intent?.apply {
            // A missing extra gives 0, and any id that is not positive skips the fetch, so no
            // progress bar is shown and nothing loads.
            val locationId = getLongExtra(LOCATION_ID, 0)
            if (locationId > 0) {
                binding.progressBar.showProgress(this@LocationDetailActivity)
                // The view model's switchMap turns this id into a new repository load.
                viewModel.fetchLocationDetailEvent.postValue(locationId)
            }
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun showLocation(data: LocationDetailEntity) {
        binding.contentContainer.visibility = View.VISIBLE
        binding.tvLocationName.text = data.name
        binding.tvAddress.text = data.address()

        val openHours = data.openHours
        // Null or empty hours hide the whole hours block. Otherwise populateOpenHourData turns the
        // raw list into adapter rows.
        if (!openHours.isNullOrEmpty()) {
            binding.openHourContainer.visibility = View.VISIBLE
            val listData =
                OpenHoursListAdapter.populateOpenHourData(openHours)
            binding.listOpenHours.adapter = OpenHoursListAdapter(listData,this@LocationDetailActivity.layoutInflater,this@LocationDetailActivity)
        } else {
            binding.openHourContainer.visibility = View.GONE
        }
    }
    companion object {
        private const val LOCATION_ID = "LOCATION_ID"
        /**
         * Callers must pass a positive id, or the screen loads nothing.
         */
        fun open(context: Context, locationId: Long) {
            val intent = Intent(context, LocationDetailActivity::class.java)
            intent.putExtra(LOCATION_ID, locationId)
            context.startActivity(intent)
        }
    }
}
