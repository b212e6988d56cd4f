/*
 * Data-binding adapters that fill a LinearLayout with one inflated row per list item, for
 * transactions, participants and fee details. Each adapter clears the container first, so a rebind
 * replaces the rows instead of appending to them. A null list leaves the container empty. JvmName
 * fixes the Java class name the generated binding code calls these functions through.
 */
@file:JvmName("ReserveDoneActivityKt")

package com.quarolor.facility.view

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.pelvivio.facility.databinding.FacilityLayoutItemFeeDetailsBinding
import com.pelvivio.facility.databinding.FacilityLayoutItemParticipantBinding
import com.pelvivio.facility.databinding.FacilityLayoutItemTransactionBinding
import com.pelvivio.link.category.repo.model.Fee
import com.pelvivio.link.category.repo.model.Participant
import com.pelvivio.link.category.repo.model.Transaction

/**
 * Runs for layouts that set app:transactions on a LinearLayout.
 */
@BindingAdapter("app:transactions")
fun bindTransactions(transactionsView: LinearLayout, transactions: List<Transaction>?) {
    // Clearing comes before the null check, so binding null still removes the old rows.
    transactionsView.removeAllViews()
    val data = transactions ?: return
    val inflater = LayoutInflater.from(transactionsView.context)
    data.forEach {
        // attachToParent is true, so each row is added to the LinearLayout in list order.
        val layoutItemBinding = FacilityLayoutItemTransactionBinding.inflate(inflater, transactionsView, true)
        layoutItemBinding.transaction = it
        // Binds the row now instead of on the next frame, so the rows are filled before the
        // adapter returns.
        layoutItemBinding.executePendingBindings()
    }
}

/**
 * Same pattern as bindTransactions, for app:participants rows.
 */
@BindingAdapter("app:participants")
fun bindParticipants(participantsView: LinearLayout, participants: List<Participant>?) {
    participantsView.removeAllViews()
    val data = participants ?: return
    val inflater = LayoutInflater.from(participantsView.context)
    data.forEach {
        val layoutItemBinding = FacilityLayoutItemParticipantBinding.inflate(inflater, participantsView, true)
        layoutItemBinding.participant = it
        layoutItemBinding.executePendingBindings()
    }
}

/**
 * Same pattern as bindTransactions, for app:feeDetails rows.
 */
@BindingAdapter("app:feeDetails")
fun bindFeeDetails(feeDetailsView: LinearLayout, feeDetails: List<Fee>?) {
    feeDetailsView.removeAllViews()
    val data = feeDetails ?: return
    val inflater = LayoutInflater.from(feeDetailsView.context)
    data.forEach {
        val layoutItemBinding = FacilityLayoutItemFeeDetailsBinding.inflate(inflater, feeDetailsView, true)
        layoutItemBinding.fee = it
        layoutItemBinding.executePendingBindings()
    }
}
