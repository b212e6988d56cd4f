/*
 * Launches an activity for a result and notifies its holder only when the result is RESULT_OK.
 * Other result codes and any returned data are ignored. The launcher is registered in onCreate of
 * the observed lifecycle, so launch works only after the observer has been added and onCreate has
 * run.
 */
package com.pelvivio.link.common.common.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ResultOkObserver(
    private val key: String,
    private val holder: ResultOKObserverHolder,
    private val registry: ActivityResultRegistry
) : DefaultLifecycleObserver {
    private lateinit var launcher: ActivityResultLauncher<Intent>
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The key must be unique within the registry, and tying the registration to the owner lets
        // the registry drop it when the owner is destroyed.
        launcher = registry.register(
            key,
            owner,
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                holder.onResultOk()
            }
        }
    }

    fun launch(intent: Intent) {
        launcher.launch(intent)
    }
}
