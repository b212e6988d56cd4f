/*
 * Shows the equipment for a chosen time slot, lets the user pick one item and then reserve it
 * through a web view. open packs an EquipmentListReq and a LocalDate into the intent. onCreate
 * reads them back, binds the layout to EquipmentListVM and asks it to load the list.
 * equipmentListResp drives showList, where tapping a cell records the selection in the view model.
 * reserveNow calls validateEquipment, and the validate result opens the web view, a conflict
 * dialog or an error. A new time comes back through timeLauncher and goes to updateReq, and
 * resultClose writes the same extra keys that callback reads.
 */
package com.quarolor.facility.view.equipment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityActivityEquipmentListBinding
import com.pelvivio.facility.databinding.FacilityListCellEquipmentBinding
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.link.category.webview.ActiveWebViewActivity
import com.pelvivio.link.category.webview.ProductId
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.error.CustomException
import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.extentions.setButtonBgEnabled
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.list.BasicBindingViewHolder
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.common.common.views.list.ItemRecyclerViewAdapter
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.exception.EmptyDataException
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.pelvivio.theme.colorStateList
import com.quarolor.facility.repo.model.Equipment
import com.quarolor.facility.repo.model.EquipmentListReq
import com.quarolor.facility.repo.model.EquipmentListResp
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import java.time.LocalDate

class EquipmentListActivity : BaseActivity(), DIAware {
    companion object {
        private const val KEY_EQUIPMENT_LIST_REQ = "KEY_EQUIPMENT_LIST_REQ"
        /**
         * Pattern for the per-cell time range, e.g. "9:00 AM".
         */
        const val TIME_12_FORMAT = "h:mm a"

        /**
         * Starts the screen without expecting a result. The request goes in as a Parcelable and
         * the date as a Serializable under "key_local_date", and onCreate needs both.
         */
        fun open(
            context: Context,
            type: CategoryEntity,
            startTime: Long,
            duration: Int,
            quantity: Int,
            startTimeLocal: LocalDate
        ) {
            val intent = Intent(context, EquipmentListActivity::class.java)
            intent.putExtra(
                KEY_EQUIPMENT_LIST_REQ,
                EquipmentListReq(type, startTime, duration, quantity)
            )
            intent.putExtra("key_local_date", startTimeLocal)
            context.startActivity(intent)
        }

        /**
         * Key names must match the ones read in the timeLauncher callback. RESULT_OK is required
         * because that callback ignores every other result code.
         */
        fun resultClose(
            activity: Activity,
            startTime: Long,
            duration: Int,
            quantity: Int,
            startTimeLocal: LocalDate,
        ) {
            val intent = Intent()
            intent.putExtra("key_start_time", startTime)
            intent.putExtra("key_duration", duration)
            intent.putExtra("key_quantity", quantity)
            intent.putExtra("key_local_date", startTimeLocal)
            activity.setResult(RESULT_OK, intent)
            activity.finish()
        }
    }

    override val di: DI by closestDI()

    /**
     * The factory receives the DI container so the view model can get its dependencies from it.
     */
    private val viewModel: EquipmentListVM by viewModels {
        EquipmentListVM.EquipmentListVMFactory(di)
    }
    internal lateinit var binding: FacilityActivityEquipmentListBinding
    /**
     * Set from the launch intent and replaced each time a time selection comes back. It is handed
     * back to TimeSelectionActivity on the next open.
     */
    private lateinit var startTimeLocal: LocalDate
    private lateinit var timeLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required. If either is missing, the method returns before the layout,
        // the launcher or any observer is set up, and no list is requested.
        val equipmentListReq =
            intent?.getParcelableExtra<EquipmentListReq>(KEY_EQUIPMENT_LIST_REQ) ?: return
        val mStartTimeLocal =
            intent.getSerializableExtra("key_local_date") ?: return
        startTimeLocal = mStartTimeLocal as LocalDate
        // Registered inside onCreate, because result launchers must be registered before the
        // activity starts. The callback acts only on RESULT_OK with a date extra present. A
        // missing time, duration or quantity key reads as 0.
        timeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result?.data?.extras?.let { extras ->
                    extras.getSerializable("key_local_date")?.let { date ->
                        startTimeLocal = date as LocalDate
                        viewModel.updateReq(
                            startTime = extras.getLong("key_start_time"),
                            duration = extras.getInt("key_duration"),
                            qty = extras.getInt("key_quantity"),
                        )
                    }
                }
            }
        }

        binding = FacilityActivityEquipmentListBinding.inflate(layoutInflater)
        binding.activity = this
        binding.viewModel = viewModel
        // A null category name gives an empty title.
        binding.title = equipmentListReq.type.name.orEmpty()
        // Needed so LiveData-backed expressions in the layout, such as bindEquipmentTimeInfo,
        // refresh when values change.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // Takes the view model's current request, so the time screen opens with the latest updated
        // slot. The tap does nothing while that value is null.
        binding.selectTime.setOnClickListener(true) {
            viewModel.equipmentListReq.value?.let {
                TimeSelectionActivity.openForResult(
                    this,
                    timeLauncher,
                    startTime = it.startTime,
                    duration = it.duration,
                    quantity = it.qty,
                    startTimeLocal
                )
            }
        }

        viewModel.equipmentListResp.observe(this) {
            showList(it)
        }

        // The button stays disabled until a cell is tapped (see the click handler in showList).
        binding.reserveNow.setButtonBgEnabled(false)
        binding.reserveNow.setOnClickListener(true) {
            binding.progressBar.showProgress(this)
            viewModel.validateEquipment()
        }

        // Each emission is a pair of product id and Result. The progress shown by reserveNow is
        // hidden before any branch runs.
        viewModel.validate.observe(this) { (productId, res) ->
            binding.progressBar.hideProgress(this)
            when (res) {
                is Result.Success -> {
                    // On success the web view opens for the returned product id, and this screen
                    // closes.
                    ActiveWebViewActivity.open(this, ProductId(productId))
                    finish()
                }
                is Result.Error -> {
                    // A CustomException means a reservation conflict. Choosing Yes continues to
                    // the web view with the selected equipment's id, or 0 when nothing is
                    // selected. No has no action and only dismisses the dialog.
                    when (res.throwable) {
                        is CustomException -> {
                            ActiveAlertDialog.show(
                                context = this,
                                title = null,
                                message = unify(getString(R.string.facility_you_have_reservation_conflicts_are)),
                                null,
                                false,
                                unify(getString(R.string.facility_yes)),
                                {
                                    binding.progressBar.showProgress(this)
                                    ActiveWebViewActivity.open(
                                        this,
                                        ProductId(viewModel.equipment?.id ?: 0L)
                                    )
                                    finish()
                                },
                                unify(getString(R.string.facility_no)),
                                null
                            )
                        }
                        is EmptyDataException -> {
                            ActiveWebViewActivity.open(
                                this,
                                ProductId(viewModel.equipment?.id ?: 0L)
                            )
                            finish()
                        }
                        else -> {
                            // Any other error is shown, and the screen stays open so the user can
                            // retry.
                            ErrorHelper(this, res.throwable).showError()
                        }
                    }
                }
            }
        }

        // Loading starts with the request from the launch intent, after all observers are
        // registered.
        viewModel.requestEquipmentList(equipmentListReq)
    }

    private fun showList(data: EquipmentListResp) {
        data.let {
            // When both lists are empty, a dialog names the category through the string's format
            // placeholder. Back sets RESULT_OK and finishes, and the return skips building the
            // adapter.
            if (it.availables.isEmpty() && it.recommendations.isEmpty()) {
                ActiveAlertDialog.show(
                    this,
                    null,
                    unify(getString(R.string.facility_oop_all_have_been_reserved))
                        .format(viewModel.equipmentListReq.value?.type?.name.orEmpty()),
                    null,
                    false,
                    unify(resources.getString(R.string.facility_back)),
                    {
                        setResult(RESULT_OK)
                        finish()
                    },
                    null,
                    null
                )
                return
            }
            // True when nothing is available, so the screen shows only recommendations.
            binding.hasRecommendation = it.availables.isEmpty()
            // Available items come first, then recommendations, in a single adapter list.
            val list: MutableList<Equipment> = mutableListOf()
            list.addAll(it.availables)
            list.addAll(it.recommendations)
            binding.recommendationList.adapter =
                BasicViewBindingAdapter(
                    lifecycleOwner = this,
                    list,
                    R.layout.facility_list_cell_equipment
                ) { _: Int, item: Equipment, _: ItemRecyclerViewAdapter<Equipment, BasicBindingViewHolder<FacilityListCellEquipmentBinding>> ->
                    val cell = this
                    cell.setItem(item)
                    // Builds a range from the item's start and end in the view model's timezone.
                    // For example, 9:00 and 10:30 become "9:00 AM - 10:30 AM".
                    cell.equipmentTime.text = DateHelper.orgDateStringFromTimestamp(
                        timezone = viewModel.timezone,
                        item.start,
                        format = TIME_12_FORMAT
                    ) + " - " + DateHelper.orgDateStringFromTimestamp(
                        timezone = viewModel.timezone,
                        item.end,
                        format = TIME_12_FORMAT
                    )
                    // The range is shown only when there are no available items, which is the
                    // recommendations-only case.
                    cell.equipmentTime.visibility =
                        if (it.availables.isEmpty()) View.VISIBLE else View.GONE
                    val isSelected = viewModel.isSelected(item)
                    cell.setSelected(isSelected)
                    cell.cardView.setCardBackgroundColor(
                        if (isSelected) {
                            Theme.colorTheme.colorPrimary.colorStateList()
                        } else {
                            // An alpha of 26 out of 255 is about 10% opacity.
                            Theme.colorTheme.colorPrimaryLightness90.alpha(26).colorStateList() //10%
                        }
                    )

                    cell.mainContainer.setOnClickListener {
                        viewModel.selectEquipment(item)
                        // Rebinding every row lets each cell re-read isSelected, so the previously
                        // highlighted card reverts. Reserving is enabled only from this point.
                        binding.recommendationList.adapter?.notifyDataSetChanged()
                        binding.reserveNow.setButtonBgEnabled(true)
                    }
                }
        }
    }
}

/**
 * Layout binding adapter that needs both attributes. It leaves the text unchanged while the
 * LiveData has no value. The output looks like "Mon, Jan 6,  9:00 AM - 10:30 AM": start day and
 * date, a double space, then the start and end times in the given timezone.
 */
@BindingAdapter(value = ["equipmentListReq", "timezone"], requireAll = true)
fun TextView.bindEquipmentTimeInfo(equipmentListReq: LiveData<EquipmentListReq>, timezone: String) {
    equipmentListReq.value?.let {
        text = DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "EEE,") +
                " " + DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "MMM d,") +
                "  " + DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "h:mm a") +
                " - " + DateHelper.orgDateStringFromTimestamp(
            timezone,
            it.endTime,
            "h:mm a"
        )
    }
}
