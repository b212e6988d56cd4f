/*
 * Shows the user's favorite facilities and lets them reorder them. Each time the screen starts
 * outside edit mode it asks the view model for the list, and each result either fills the list or
 * shows an empty view. The reorder button enters edit mode: drag handles appear, an
 * ItemTouchHelper is attached, and the current order is saved. Cancel puts the saved order back,
 * while done sends the new order to the view model. The isEditMode flag is shared by the item
 * binder, the card clicks, the touch callback and onStart, so any change to it must be followed by
 * rebinding the cards.
 */
package com.quarolor.facility.view.facility

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityActivityFavorFacilityBinding
import com.pelvivio.facility.databinding.FacilityFavorFacilityListItemBinding
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.dpToPx
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.anim.startTwinkleWave
import com.pelvivio.link.common.common.views.anim.stopTwinkleWave
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.pelvivio.theme.colorStateList
import com.pelvivio.theme.overrideColor
import com.quarolor.facility.biz.data.FavorFacilityEntity
import com.quarolor.facility.biz.data.FavorOrderEntity
import com.quarolor.facility.repo.ICenterRepo
import com.quarolor.facility.repo.model.FacilityProduct
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class FavorFacilityActivity : BaseActivity(), DIAware {
    companion object {
        /**
         * Used as the group id for every menu item that setupCenterFilter adds to the center
         * popup.
         */
        const val CENTER_MENU_GROUP_ID = 1
        /**
         * Sent as a true boolean extra when the empty-state button opens the main screen.
         */
        const val KEY_VISIT_FACILITIES = "KEY_VISIT_FACILITIES"

        fun open(context: Context) {
            context.startActivity(Intent(context, FavorFacilityActivity::class.java))
        }
    }

    override val di by closestDI()
    /**
     * The factory takes the Kodein container, so di has to resolve before the view model is first
     * used.
     */
    private val viewModel: FavorFacilityViewModel by viewModels { FavorFacilityViewModelFactory(di) }
    private lateinit var binding: FacilityActivityFavorFacilityBinding
    private lateinit var adapter: BasicViewBindingAdapter<FavorFacilityEntity, FacilityFavorFacilityListItemBinding>
    private var touchHelper: ItemTouchHelper? = null
    /**
     * The item binder reads this flag only when a card is bound, so cards show a change only after
     * they are rebound.
     */
    private var isEditMode = false

    // toggle reorder to edit mode, restore when cancel
    private var tempFacilities: List<FavorFacilityEntity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FacilityActivityFavorFacilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        initList()

        // Every result first clears the loading animation and the pull-to-refresh spinner, for
        // success and error alike. On error the adapter keeps the items it already had.
        viewModel.facilities.observe(this) {
            onFavorComplete()
            when (it) {
                is Result.Success -> showFavorList(it.data)
                is Result.Error -> ErrorHelper(this, it.throwable).showError()
            }
        }

        binding.emptyLayout.viewAllFacilities.setBackgroundTintList(
                Theme.colorTheme.colorPrimary.colorStateList()
        )
        // isEditMode is set before notifyDataSetChanged so the rebound cards show their drag
        // handles. Refresh is turned off so a pull can't replace the list while it is being
        // reordered. toMutableList stores a separate list holding the order as it was on entry.
        binding.actionBar.actionReorder.setOnClickListener {
            isEditMode = true
            binding.favorFacilityRefresh.isEnabled = false

            // Rebind the facility cards so they show the edit state
            binding.favorFacilityList.adapter?.notifyDataSetChanged()
            touchHelper?.attachToRecyclerView(binding.favorFacilityList)
            tempFacilities = adapter.items.toMutableList()
            showEditAction()
        }

        // The saved order is put back into the adapter. tempFacilities is not cleared here and is
        // replaced the next time edit mode starts.
        binding.actionBar.actionCancel.setOnClickListener {
            isEditMode = false
            binding.favorFacilityRefresh.isEnabled = true

            touchHelper?.attachToRecyclerView(null)
            tempFacilities?.also { adapter.setItems(it) }
            showNormalAction()
        }

        // The adapter's current order, including any drags, is sent as the new favorite order.
        binding.actionBar.actionDone.setOnClickListener {
            isEditMode = false
            binding.favorFacilityRefresh.isEnabled = true

            // Rebind the facility cards so they leave the edit state
            binding.favorFacilityList.adapter?.notifyDataSetChanged()
            touchHelper?.attachToRecyclerView(null)
            updateFavorOrders()
            showNormalAction()
        }

        binding.actionBar.icBack.setOnClickListener {
            finish()
        }

        // The intent is limited to this app's own package, and FLAG_ACTIVITY_CLEAR_TOP is set on
        // it.
        binding.emptyLayout.viewAllFacilities.setOnClickListener {
            Intent().apply {
                action = "com.beltarix.dreamcatcher.main"
                putExtra(KEY_VISIT_FACILITIES, true)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                setPackage(packageName)
            }.also {
                startActivity(it)
            }
        }

        binding.favorFacilityRefresh.setOnRefreshListener {
            viewModel.refreshFavorFacilities()
        }
    }

    /**
     * No reload happens in edit mode, so coming back to the screen in the middle of an edit keeps
     * the dragged order.
     */
    override fun onStart() {
        super.onStart()
        if (!isEditMode)
            loadFavorFacilities()
    }

    private fun loadFavorFacilities() {
        // loadingLayout and its child are nullable in the binding, so safe calls are used.
        binding.loadingLayout?.scheduleListLoading?.isVisible = true
        binding.loadingLayout?.scheduleListLoading?.startTwinkleWave()
        viewModel.refreshFavorFacilities()
    }

    private fun onFavorComplete() {
        binding.loadingLayout?.scheduleListLoading?.isVisible = false
        binding.loadingLayout?.scheduleListLoading?.stopTwinkleWave()
        binding.favorFacilityRefresh.isRefreshing = false
    }

    private fun showEditAction() {
        binding.actionBar.icBack.isVisible = false
        binding.actionBar.actionReorder.isVisible = false

        binding.actionBar.actionCancel.isVisible = true
        binding.actionBar.actionDone.isVisible = true
    }

    private fun showNormalAction() {
        binding.actionBar.icBack.isVisible = true
        binding.actionBar.actionReorder.isVisible = true

        binding.actionBar.actionCancel.isVisible = false
        binding.actionBar.actionDone.isVisible = false
    }

    // Upload modified favor facility order
    private fun updateFavorOrders() {
        // Positions are 1-based and follow the adapter order. For example, items [A, B, C] become
        // (A.id, 1), (B.id, 2), (C.id, 3).
        val favorOrders = adapter.items.mapIndexed { index, facility ->
            FavorOrderEntity(facility.id, index + 1)
        }
        viewModel.updateFavorOrders(favorOrders)
    }

    private fun showFavorList(facilityList: List<FavorFacilityEntity>) {
        val isFavorListEmpty = facilityList.isEmpty()

        // With an empty list the reorder button stays visible but can't be clicked, and it is
        // drawn at 0.3 alpha.
        binding.actionBar.actionReorder.apply {
            isClickable = !isFavorListEmpty
            alpha = if (isFavorListEmpty) .3f else 1f
        }

        if (isFavorListEmpty) {
            binding.favorFacilityList.isVisible = false
            binding.emptyLayout.favorFacilityEmptyView.isVisible = true
        } else {
            binding.favorFacilityList.isVisible = true
            binding.emptyLayout.favorFacilityEmptyView.isVisible = false
            // setItems is only called for a non-empty list. On empty, the adapter keeps its old
            // items but the list view is hidden.
            adapter.setItems(facilityList)
        }
    }

    private fun initList() {
        adapter = BasicViewBindingAdapter(
                this,
                listOf(),
                R.layout.facility_favor_facility_list_item
        ) { _, favorFacility, _ ->
            facilityName.text = favorFacility.name
            // Unavailable facilities get dimmed text, a visible status label and a different card
            // background. Only available cards get the primary-lightness tint at alpha 26.
            facilityName.setTextColor(if (favorFacility.available) getColor(R.color.text_black) else getColor(R.color.text_black_80a))
            facilityStatus.isVisible = !favorFacility.available
            favorFacilityCard.setBackgroundResource(if (favorFacility.available) R.drawable.facility_bg_facility_card else R.drawable.facility_bg_facility_card_unavailable)

            if (favorFacility.available) {
                favorFacilityCard.background.overrideColor(Theme.colorTheme.colorPrimaryLightness90.alpha(26))
            }

            // The handle shows only in edit mode and only for available items, which matches the
            // rule in getDragDirs.
            icHamburger.isVisible = isEditMode && favorFacility.available

            favorFacilityCard.setOnClickListener {
                // In edit mode, taps on a card do nothing.
                if (isEditMode) return@setOnClickListener

                if (favorFacility.available)
                    FacilityDetailActivity.open(
                            this@FavorFacilityActivity,
                            FacilityProduct(
                                    id = favorFacility.businessId,
                                    name = favorFacility.name,
                                    imageUrl = null,
                                    description = null
                            )
                    )
                else {
                    // On confirm, the favorite is deleted through the view model and also removed
                    // from the adapter right away, without waiting for a reload.
                    ActiveAlertDialog.show(
                            context = this@FavorFacilityActivity,
                            message = getString(R.string.facility_unavailable_alert),
                            positiveText = getString(R.string.facility_remove).unify(),
                            onPositiveClick = {
                                viewModel.deleteFavorite(favorFacility)
                                adapter.removeItem(favorFacility)
                            },
                            negativeText = getString(R.string.facility_close).unify()
                    )
                }
            }
        }

        binding.favorFacilityList.adapter = adapter

        // Only vertical dragging is allowed. The swipe directions are 0, so onSwiped never has
        // work to do.
        touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Returning 0 for an unavailable item means it can't be picked up.
                val facility = adapter.getItem(viewHolder.absoluteAdapterPosition)
                if (!facility.available) return 0

                return super.getDragDirs(recyclerView, viewHolder)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // A move onto an unavailable item is refused. For example, in [A, B(unavailable),
                // C], dragging A down stops above B.
                val facility = adapter.getItem(target.absoluteAdapterPosition)
                if (!facility.available) return false

                adapter.swapItems(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        })

        // isEditMode is false when onCreate runs, so the helper starts detached.
        touchHelper?.attachToRecyclerView(if (isEditMode) binding.favorFacilityList else null)
    }

    private fun setupCenterFilter(centerFilter: ICenterRepo) {
        // The center label can be at most the filter width minus the arrow width minus 68dp. For
        // example, 1000px − 60px − 136px (68dp at density 2) = 804px.
        binding.scheduleListFilter.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.filterCenter.maxWidth =
                    binding.scheduleListFilter.width - binding.favFilterDown.width - 68.dpToPx(resources.displayMetrics)
        }

        binding.filterCenter.setOnClickListener {
            // If the cached list is null, the popup shows with no items.
            val centerList = centerFilter.getCachedCenterList()
            PopupMenu(this, binding.filterCenter).apply {
                centerList?.forEachIndexed { index, center ->
                    menu.add(CENTER_MENU_GROUP_ID, index, 0, center.name).also {
                        val title = SpannableString(center.name)
                        // The center whose id matches the cached center gets the primary color,
                        // and every other center is gray.
                        title.setSpan(ForegroundColorSpan(resources.getColor(
                                if (centerFilter.getCachedCenter()?.id == center.id) Theme.colorTheme.colorPrimary
                                else R.color.gray_dark)), 0, title.length, 0
                        )
                        it.title = title
                        it.setOnMenuItemClickListener {
                            // The handler only updates the label and reloads the favorites. It
                            // does not change the cached center itself.
                            binding.filterCenter.text = center.name
                            loadFavorFacilities()
                            true
                        }
                    }
                }
            }.show()
        }

        // The starting label is the cached center's name, or null when no center is cached.
        binding.filterCenter.text = centerFilter.getCachedCenter()?.name
    }
}
