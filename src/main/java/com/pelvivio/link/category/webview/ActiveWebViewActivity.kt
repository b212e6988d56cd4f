/*
 * Hosts ActiveWebViewFragment in one container. open() packs an optional product id and a url type
 * into the intent, and onCreate passes those extras to the fragment. Back presses and close
 * requests go through the fragment before finish().
 */
package com.pelvivio.link.category.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.pelvivio.link.category.R
import com.pelvivio.link.common.common.activity.BaseActivity

class ActiveWebViewActivity : BaseActivity(), ActiveWebViewFragmentListener {

    companion object {
        fun open(
            context: Context,
            productId: ProductId? = null,
            urlType: Int = 0
        ) {
            val intent = Intent(context, ActiveWebViewActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, and a null id is stored as a
            // null extra.
            intent.putExtra("KEY_PRODUCT_ID", productId as Parcelable?)
            intent.putExtra("KEY_URL_TYPE", urlType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.category_activity_web_view)
        // Added only on a fresh start; after recreation the fragment manager restores the
        // existing fragment.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(
                R.id.container,
                ActiveWebViewFragment.newInstance(intent?.extras),
                "ActivityWebViewFragment"
            )
            .commitAllowingStateLoss()
    }

    /**
     * super is never called, so back never finishes the activity by itself. The fragment's close
     * handling decides, and with no such fragment back does nothing.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments.find { it is ActiveWebViewFragment }
            ?.let {
                (it as ActiveWebViewFragment).apply {
                    onCloseButtonClicked()
                }
            }
    }

    /**
     * Called by the fragment through ActiveWebViewFragmentListener once it has decided to close.
     */
    override fun performCloseAction() {
        finish()
    }
}
