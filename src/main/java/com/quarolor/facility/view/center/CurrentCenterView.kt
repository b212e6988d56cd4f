/*
 * Shows the selected center as a card and turns its buttons into actions: switching center through
 * an activity launched for a result, calling, showing opening hours in a bottom sheet, opening
 * directions and opening the web site. init must run before any tap, because it creates the
 * helpers and sets the listeners. reloadData can then swap the center any number of times. Each
 * listener reads currentCenter at tap time, so it follows the latest swap.
 */
package com.quarolor.facility.view.center

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelvivio.facility.databinding.FacilityCurrentCenterBinding
import com.pelvivio.link.common.common.utils.OpenUrlHelper
import com.pelvivio.link.common.common.utils.PhoneCallHelper
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.quarolor.facility.repo.MapHelper
import com.quarolor.facility.repo.model.CenterEntity
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class CurrentCenterView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs), DIAware {

	override val di by closestDI()

	private val binding = FacilityCurrentCenterBinding.inflate(LayoutInflater.from(context), this, true)
	private lateinit var currentCenter: CenterEntity
	private lateinit var mapHelper: MapHelper
	private lateinit var phoneCallHelper: PhoneCallHelper
	/**
	 * Set only by init; it supplies the launcher, fragment manager and lifecycle owner.
	 */
	private var parentView: ICurrentCenterViewParentView? = null

	fun init(parentView: ICurrentCenterViewParentView, center: CenterEntity) {
		this.parentView = parentView
		// Sets currentCenter before any listener can read it.
		reloadData(center)
		// The callback sends the permission outcome to the security log.
		phoneCallHelper = PhoneCallHelper(context, parentView) {
			SecurityLoggerUtil.Permission.CALL_CENTER.log(it)
		}
		// Map opening is tied to the parent's lifecycle owner, not to this view.
		mapHelper  = MapHelper(parentView.lifecycleOwner)

		binding.switchOnClicked = View.OnClickListener {
			// The parent's result observer handles the outcome of the center list screen.
			parentView.resultOkObserver().launch(CenterListActivity.intent(context)) }
		binding.phoneOnClicked = View.OnClickListener {
			Log.d("CurrentCenterView", "centerPhone")
			phoneCallHelper.callPhones(currentCenter.phoneNumbers())
		}
		binding.clockOnClicked = View.OnClickListener {
			Log.d("CurrentCenterView", "centerClock")
			currentCenter.openHours?.run {
			OpenHoursBottomSheetFragment.newInstance(this)
				.show(parentView.getParentFragmentManager(), "CENTER_LIST_OPEN_HOURS") }
		}
		binding.mapOnClicked = View.OnClickListener {
			Log.d("CurrentCenterView", "centerDirection")
			currentCenter.directionInfo()?.let { mapHelper.openMap(it, context, binding.centerDirection) }
		}
		binding.webOnClicked = View.OnClickListener {
			Log.d("CurrentCenterView", "centerGlobal")
			currentCenter.webSite?.let{  OpenUrlHelper.openUrl(it, context) }
		}
	}

	fun reloadData(center: CenterEntity) {
		currentCenter = center
		binding.data = currentCenter
	}
}
