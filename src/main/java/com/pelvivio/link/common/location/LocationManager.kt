/*
 * Gets one current location from the fused location provider and asks for fine-location permission
 * first if it is missing. startLocate either requests the location at once or launches the
 * permission request. The permission result is passed to granted and then leads to a location
 * request or to a null delivery. One cancellation token is shared by all requests and is cancelled
 * on destroy.
 */
package com.pelvivio.link.common.location

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.pelvivio.link.common.common.permission.hasPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource

class LocationManager(
    private val context: Context,
    resultCaller: ActivityResultCaller,
    val granted: (Boolean) -> Unit,
    private val doAfterLocate: (Location?) -> Unit
) : ILocationManager {

    /**
     * This is registered in the constructor because an ActivityResultCaller accepts registrations
     * only before it reaches STARTED, so build this object during activity or fragment setup.
     */
    private val permissionResultLauncher: ActivityResultLauncher<String> =
        resultCaller.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            granted.invoke(it)
            // A denial ends the flow with null so the caller is not left waiting, and a grant goes
            // on to the same request used when permission was already held.
            if (it) {
                requestLocation()
            } else {
                doAfterLocate.invoke(null)
            }
        }

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    /**
     * This source is shared by every request from this instance, and nothing here replaces it
     * after stopLocate cancels it.
     */
    private val cancellationTokenSource = CancellationTokenSource()

    override fun startLocate() {
        if (hasPermission(context, permission.ACCESS_FINE_LOCATION)) {
            requestLocation()
        } else {
            permissionResultLauncher.launch(permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun provideMockIFSLocation() {
        Handler(Looper.getMainLooper()).postDelayed({
            val location = Location("mock").apply {
                latitude = 30.6677
                longitude = 104.0888
            }
            doAfterLocate.invoke(location)
        }, 1000L)
    }

    /**
     * This runs on ON_DESTROY only if the object has been added as an observer of a lifecycle, and
     * it cancels any pending current-location request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun stopLocate() {
        cancellationTokenSource.cancel()
    }

    override fun hasPermission(): Boolean {
        return hasPermission(context, permission.ACCESS_FINE_LOCATION)
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // The grant is checked again because the call below requires it, and without it the method
        // returns with no callback at all.
        val permission = ActivityCompat.checkSelfPermission(
            context.applicationContext,
            permission.ACCESS_FINE_LOCATION
        )
        if (permission != PackageManager.PERMISSION_GRANTED) return
        // The request uses balanced-power priority. doAfterLocate fires only for a successful task
        // with a non-null location, so a failure, a cancellation or a null fix gives no callback.
        fusedLocationClient.getCurrentLocation(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            cancellationTokenSource.token
        ).addOnCompleteListener {
            if (it.isSuccessful) {
                it.result?.let { loc ->
                    Log.d(TAG, "Location: ${loc.latitude}, ${loc.longitude}")
                    doAfterLocate.invoke(loc)
                }
            }
        }
    }

    companion object {
        const val TAG = "LocationManager"
    }
}
