/*
 * Shows the cancellation screen for one registration, which `open` passes in as a parcelable extra
 * and starts through the caller's result launcher. `onCreate` binds the registration and its
 * formatted time range to the layout and wires the back and submit buttons. It then observes three
 * view model streams (cancellation info, extra-charge order, no-charge result) and only after that
 * calls `initializeRequest`. An extra charge hands the order to `PCIFragment`, while a no-charge
 * result shows a success toast and then `done`. The caller receives RESULT_OK from `done` and
 * RESULT_CANCELED from any back navigation.
 */
package anc.feature.registration.view.cancel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelLazy
import anc.feature.registration.R
import anc.feature.registration.databinding.RegistrationActivityCancelReservationBinding
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.vm.CancelReservationVM
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.ContentPageActivity
import com.pelvivio.link.common.common.extentions.setButtonColorEnabled
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.views.ActiveToast
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class CancelReservationActivity : ContentPageActivity(), DIAware, IPCIParentPage {

    companion object {
        /**
         * The caller reads the outcome from its launcher callback: RESULT_OK after a completed
         * cancellation, RESULT_CANCELED after back.
         */
        fun open(context: Context, launcher: ActivityResultLauncher<Intent>, registration: RegistrationEntity) {
            val intent = Intent(context, CancelReservationActivity::class.java)
            intent.putExtra(KEY_REGISTRATION, registration)
            launcher.launch(intent)
        }

        private const val KEY_REGISTRATION = "KEY_REGISTRATION"
    }

    override val di by closestDI()

    /**
     * Resolved through DI the first time `getTime` runs; a null agency time zone is passed on to
     * `DateHelper` as an empty string.
     */
    private val timezone: String by lazy {
        val orgRepo: IAgencyCache by instance()
        orgRepo.getRealAgencyTimeZone().orEmpty()
    }

    // The lazy itself is registered with the content page so the base activity can track the view model
    private val viewModel: CancelReservationVM by ViewModelLazy(
        CancelReservationVM::class,
        { viewModelStore },
        {
            // This factory runs on the first access to `viewModel`, so the extra must be present
            // by then or `!!` throws; the view model is keyed by the registration id and date id.
            val registration = intent.getParcelableExtra<RegistrationEntity>(KEY_REGISTRATION)!!
            CancelReservationVM.CancelReservationVMFactory(
                registration.id,
                registration.registrationDateId
            )
        }
    ).also { contentPageVMList.add(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the extra, the activity returns here with no content view set and no observers
        // registered.
        val registration = intent.getParcelableExtra<RegistrationEntity>(KEY_REGISTRATION)
                ?: return

        with(RegistrationActivityCancelReservationBinding.inflate(layoutInflater)) {
            viewModel = this@CancelReservationActivity.viewModel
            lifecycleOwner = this@CancelReservationActivity

            setContentView(root)

            onBackClicked = View.OnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            onSubmitClicked = View.OnClickListener {
                this@CancelReservationActivity.viewModel.startTransaction()
            }

            data = registration
            time = getTime(registration.fromDate, registration.toDate)

            progressBar.overrideColor(Theme.colorTheme.colorPrimary)
            btnSubmit.setButtonColorEnabled(false)

            cancelRegistrationListView.init()
            // Each emission re-renders the fee list and picks the button label, for example
            // totalDue 12.5 shows the check-out text and 0.0 shows the submit text.
            this@CancelReservationActivity.viewModel.cancellationInfo.observe(this@CancelReservationActivity) {
                cancelDetail = it
                cancelRegistrationListView.setupWithData(it, this@CancelReservationActivity)
                if (it.totalDue > 0.0) {
                    btnSubmit.text = getString(R.string.registration_check_out).unify()
                } else {
                    btnSubmit.text = getString(R.string.registration_submit).unify()
                }
            }

            this@CancelReservationActivity.viewModel.extraChargeCancellation.observe(this@CancelReservationActivity) { order ->
                PCIFragment.open(this@CancelReservationActivity, order)
            }
            this@CancelReservationActivity.viewModel.noChargeCancellation.observe(this@CancelReservationActivity) {
                ActiveToast.showSuccess(
                    this@CancelReservationActivity,
                    getString(R.string.registration_cancel_successfully).unify()
                ) {
                    this@CancelReservationActivity.done()
                }
            }

            // This replaces the default back handling, so both the toolbar back button and system
            // back finish with RESULT_CANCELED.
            onBackPressedDispatcher.addCallback(this@CancelReservationActivity) {
                setResult(RESULT_CANCELED)
                finish()
            }

            // Runs after every observer is attached, so the first results land in bound views.
            this@CancelReservationActivity.viewModel.initializeRequest()
        }
    }

    /**
     * Implements the `IPCIParentPage` hook and is also reached from the no-charge toast callback.
     */
    override fun done() {
        setResult(RESULT_OK)
        finish()
    }

    private fun getTime(fromDate: Long, toDate: Long): String {
        val fromDateWeek = DateHelper.orgDateStringFromTimestamp(timezone, fromDate, "EEE, MMM d")
        val toDateWeek = DateHelper.orgDateStringFromTimestamp(timezone, toDate, "EEE, MMM d")
        // Days are compared as formatted strings in the agency zone, so two timestamps on the same
        // local day give "D 9:00 AM - 10:30 AM" while different days repeat the second day before
        // its time.
        val isOneDay = fromDateWeek == toDateWeek
        val fromTime = DateHelper.orgDateStringFromTimestamp(timezone, fromDate, "h:mm a")
        val toTime = DateHelper.orgDateStringFromTimestamp(timezone, toDate, "h:mm a")

        val sb = StringBuilder()
        sb.append(fromDateWeek).append(" ").append(fromTime).append(" - ")
        if (!isOneDay) {
            sb.append(toDateWeek).append(" ")
        }
        sb.append(toTime)

        return sb.toString()
    }
}
