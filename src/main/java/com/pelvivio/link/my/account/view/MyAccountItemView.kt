/*
 * Inflates a data-bound row layout into this LinearLayout and copies one MyAccountItemData into
 * the binding's variables. Clicks reach the item's action lambda.
 */
package com.pelvivio.link.my.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.pelvivio.link.my.account.databinding.MyaccountItemViewBinding

class MyAccountItemView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var binding: MyaccountItemViewBinding

    init {
        // attachToParent is true, so the inflated layout becomes this view's child before
        // initWithData runs.
        binding = MyaccountItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun initWithData(data: MyAccountItemData) {
        binding.icon = data.icon
        binding.title = data.title
        binding.value = data.value
        binding.show = data.show
        // Each call replaces the listener, so a rebound row runs only its newest item's action.
        binding.onClicked = View.OnClickListener {
            data.action.invoke()
        }

    }

}
