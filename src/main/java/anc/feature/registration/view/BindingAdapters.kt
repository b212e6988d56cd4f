/*
 * A data-binding adapter that sets the text and visibility of a registration row's badge from two
 * boolean attributes.
 */
package anc.feature.registration.view

import anc.feature.registration.R

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["regIsNow", "regIsOpenCheckIn"])
fun bindRegistrationListStatusBg(
        view: TextView,
        regIsNow: Boolean,
        regIsOpenCheckIn: Boolean
) {
    // Open check-in wins when both flags are true. With neither flag set, the view is GONE and
    // keeps whatever text it had.
    if (regIsOpenCheckIn) {
        view.text = view.context.getString(R.string.registration_check_in_is_open)
        view.visibility = View.VISIBLE
    } else if (regIsNow) {
        view.text = view.context.getString(R.string.theme_now)
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}
