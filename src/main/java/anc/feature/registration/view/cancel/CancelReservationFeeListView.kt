/*
 * Shows the fee breakdown for a cancellation as a divided vertical list inside a container that
 * starts hidden. `init` hides the container. `setupWithData` reveals it only when the data reports
 * fees, building the list through `CancelReservationViewHelper` and `RegistrationFeeListAdapter`.
 * The activity calls `init` once and then calls `setupWithData` on each cancellation-info update.
 */
package anc.feature.registration.view.cancel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import anc.feature.registration.databinding.RegistrationCancelReservationFeeListVewBinding
import anc.feature.registration.repo.domain.CancelReservation
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.bindingadapter.addVerticalDivider

class CancelReservationFeeListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private var binding = RegistrationCancelReservationFeeListVewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val viewHelper by lazy { CancelReservationViewHelper() }

    fun init() {
        binding.container.visibility = View.GONE
    }

    /**
     * With no fees this returns without touching visibility, so the container stays hidden after
     * `init`; each call with fees replaces the adapter with a freshly built list.
     */
    fun setupWithData(data: CancelReservation, lifecycleOwner: LifecycleOwner) {
        if (!data.isFeeListNotEmpty) return

        binding.container.visibility = View.VISIBLE
        binding.feeListView.apply {
            addVerticalDivider(R.drawable.common_recycler_divider_vertical_s)
            val feeList = viewHelper.getFeeList(context, data)
            // The lifecycle owner is handed to the adapter so that its rows can bind against the
            // hosting activity's lifecycle.
            adapter = RegistrationFeeListAdapter(
                feeList,
                LayoutInflater.from(context),
                lifecycleOwner
            )
        }
    }
}
