/*
 * Shows a bottom sheet of registrations to check in, lets the user toggle each one, and submits
 * the selection through CheckInListVM. The list arrives as a parcelable argument from one of two
 * factories and is handed to selectAll before any row is drawn. Each row reads and writes its
 * selection through the view model, not through local state. When checkIn reports success,
 * status-0 entries that match a requested item trigger an error dialog; otherwise a success toast
 * appears, and both paths then dismiss the sheet and invoke the reload listener.
 */
package anc.feature.registration.view

import anc.feature.registration.R
import anc.feature.registration.databinding.RegistrationFragmentCheckInListBinding
import anc.feature.registration.databinding.RegistrationListItemCheckInBinding
import anc.feature.registration.repo.domain.CheckInEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.vm.CheckInListVM
import anc.feature.registration.vm.CheckInListVMFactory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels

import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.ActiveToast
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.pelvivio.theme.color
import com.pelvivio.theme.colorStateList
import com.pelvivio.theme.overrideColor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

class CheckInListFragment : BottomSheetDialogFragment(), DIAware {

    companion object {

        /**
         * Bundle key shared by both factories and onViewCreated; whatever is stored under it must
         * be an ArrayList of CheckInEntity parcelables.
         */
        private const val KEY_CHECK_IN_LIST = "KEY_CHECK_IN_LIST"

        /**
         * Factory method to create a new instance of the fragment.
         *
         * @param param List<RegistrationEntity> param. List of items to check in.
         */
        fun newInstance(param: List<RegistrationEntity>) = CheckInListFragment()
            .apply {
                arguments = Bundle().apply {
                    // Each RegistrationEntity is converted with CheckInEntity.create and copied
                    // into an ArrayList, the type putParcelableArrayList requires; an empty param
                    // still builds a sheet, just with no rows.
                    putParcelableArrayList(KEY_CHECK_IN_LIST, ArrayList(param.map {
                        CheckInEntity.create(it)
                    }))
                }
            }

        /**
         * Factory method to create a new Anet instance of the fragment.
         *
         * @param param List<RegistrationEntity> param. List of items to check in.
         */
        fun newInstanceForAnet(param: List<RegistrationEntity>) = CheckInListFragment()
            .apply {
                arguments = Bundle().apply {
                    // Same shape as newInstance but converts with createForAnet; nothing after
                    // construction distinguishes the two variants.
                    putParcelableArrayList(KEY_CHECK_IN_LIST, ArrayList(param.map {
                        CheckInEntity.createForAnet(it)
                    }))
                }
            }
    }

    /**
     * Supplies the container that CheckInListVMFactory receives below.
     */
    override val di by closestDI()

    /**
     * Created lazily on first access, which happens in onViewCreated, so di must already be
     * resolvable by then.
     */
    private val viewModel: CheckInListVM by viewModels { CheckInListVMFactory(di) }

    private lateinit var binding: RegistrationFragmentCheckInListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned into a context themed with AppTheme_NoActionBar, so the sheet's
        // views use that theme regardless of the dialog's own theme.
        binding = RegistrationFragmentCheckInListBinding.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    R.style.AppTheme_NoActionBar
                )
            ), container, true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Without the argument the method returns before any listener, observer or adapter is set,
        // leaving buttons and list inert.
        val list =
            arguments?.getParcelableArrayList<CheckInEntity>(KEY_CHECK_IN_LIST) ?: return

        binding.btnCheckIn.setOnClickListener(true) {
            // The progress shown here is hidden in the observer on every emission, whatever the
            // result type.
            binding.progressBar.showProgress(requireActivity())
            viewModel.checkIn()
        }

        // Colors come from Theme.colorTheme at runtime rather than from the layout.
        binding.progressBar.overrideColor(Theme.colorTheme.colorPrimary)
        binding.btnNotNow.setTextColor(Theme.colorTheme.textPrimary)
        binding.btnCheckIn.backgroundTintList = Theme.colorTheme.textPrimary.colorStateList()
        binding.btnNotNow.setOnClickListener(true) {
            dismissAllowingStateLoss()
        }

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Must run before the adapter binds rows, so that every row starts out checked when
        // isSelected is read at bind time.
        viewModel.selectAll(list)
        viewModel.checkIn.observe(this) {
            binding.progressBar.hideProgress(activity = requireActivity())
            when (it) {
                is Result.Success -> {
                    // entries with status 0 are matched back to the requested items and shown as errors
                    val errorItems =
                        it.data.filter { item -> item.status == 0 }.mapNotNull { item ->
                            list.find { requestItem ->
                                requestItem.id == item.id && requestItem.fromDate == item.fromDate
                            }
                        }
                    // With two failed items the title reads as the "unable to check into the"
                    // text, then 2, then the plural string, and the message holds one "name title"
                    // line per item; one failure uses the singular string. Status-0 entries with
                    // no matching request are dropped by mapNotNull, so they fall through to the
                    // success toast.
                    if (errorItems.isNotEmpty()) {
                        showErrorDialog(
                            "${requireContext().getString(R.string.registration_unable_to_check_into_the)} ${errorItems.size} ${
                                requireContext().getString(
                                    if (errorItems.size != 1) R.string.registration_activities_below_you_can_try_again_on_schedule_list
                                    else R.string.registration_activity_below_you_can_try_again_on_schedule_list
                                )
                            }",
                            errorItems.joinToString(separator = "\n") { item -> "${item.name} ${item.title}" }
                        )
                    } else {
                        ActiveToast.showSuccess(
                            requireActivity(),
                            getString(R.string.registration_check_in_successfully).unify()
                        ) {
                            // Dismissal and the reload happen only once the toast's callback
                            // fires.
                            dismissAllowingStateLoss()

                            MyUpcomingRegistrationsViewVisibility.reloadDataListener?.invoke()
                        }
                    }
                }
                is Result.Error -> {
                    // The sheet stays open on error, so the user can press check in again.
                    ErrorHelper(requireActivity(), it.throwable).showError()
                }
                else -> {
                }
            }
        }

        binding.registrationsList.apply {
            setAdapter(BasicViewBindingAdapter<CheckInEntity, RegistrationListItemCheckInBinding>(
                this@CheckInListFragment,
                list,
                R.layout.registration_list_item_check_in
            ) { _, item, _ ->
                data = item
                // Selection is read from the view model at bind time, so a reused row shows the
                // state of its current item.
                val selected = viewModel.isSelected(item)
                checked = selected
                updateCheckStatus(this, selected)
                setOnClicked {
                    // The toggle asks the view model first, then updates both the checked binding
                    // variable and the visuals from its answer.
                    checked = if (viewModel.isSelected(item)) {
                        viewModel.unselected(item)
                        false
                    } else {
                        viewModel.select(item)
                        true
                    }

                    updateCheckStatus(this, viewModel.isSelected(item))
                }
            })
        }
    }

    private fun updateCheckStatus(
        itemBinding: RegistrationListItemCheckInBinding,
        isChecked: Boolean
    ) {
        // Checked rows show the icon and a tinted filled circle; unchecked rows hide the icon and
        // use the plain circle drawable.
        itemBinding.iconCheckStatus.visibility = if (isChecked) View.VISIBLE else View.GONE
        itemBinding.rlCheck.background =
            if (isChecked) resources.getDrawable(R.drawable.registration_circle_bkg_check)
                .color(Theme.colorTheme.colorPrimaryLightness110)
            else resources.getDrawable(R.drawable.registration_circle_bkg_uncheck)
        itemBinding.itemCard.setCardBackgroundColor(
            Theme.colorTheme.bgPrimaryChecked.alpha(
                if (isChecked) {
                    // Fully opaque card background for a selected row.
                    255
                } else {
                    // 26 of 255 is about 10% opacity, leaving only a faint tint on unselected
                    // rows.
                    26
                }
            ).colorStateList()
        )
    }

    /**
     * Its only button dismisses the sheet and triggers the reload, matching what the success path
     * does.
     */
    private fun showErrorDialog(title: String, message: String) {
        ActiveAlertDialog.show(
            requireContext(),
            title,
            message,
            positiveText = getString(R.string.theme_ok),
            onPositiveClick = {
                dismissAllowingStateLoss()

                MyUpcomingRegistrationsViewVisibility.reloadDataListener?.invoke()
            })
    }
}
