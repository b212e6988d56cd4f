/*
 * Turns Android connectivity callbacks into a Boolean LiveData that is true while any requested
 * cellular, Wi-Fi, VPN or Ethernet network is up. initNetworkObserver builds the request and
 * registers a callback that tracks live networks in a set. destroyNetworkObserver unregisters that
 * same callback, so it must follow initNetworkObserver or the lateinit read throws.
 */
package com.pelvivio.lib.chat.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A singleton which could be used to observe the network state
 */
object NetworkObserver {

    private lateinit var connectivityCallback: NetworkCallback

    private val _networkLiveData = MutableLiveData<Boolean>()
    /**
     * Holds no value until the first callback fires.
     */
    val networkLiveData: LiveData<Boolean> = _networkLiveData

    /**
     * Call when the application is created
     */
    fun initNetworkObserver(appContext: Context) {
        val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .build()

        connectivityCallback = object : NetworkCallback() {
            // Example: with Wi-Fi and cellular both added, losing Wi-Fi leaves cellular in the
            // set, so true is posted.
            private val availableNetworks = HashSet<Network>()

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                availableNetworks.add(network)
                // Callbacks arrive off the main thread, hence postValue instead of setValue.
                _networkLiveData.postValue(true)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                // Reports false without clearing the set of tracked networks.
                _networkLiveData.postValue(false)
            }

            override fun onLost(network: Network) {
                // Fires for a single network, so false is reported only when no other matching
                // network is still up.
                super.onLost(network)
                availableNetworks.remove(network)
                _networkLiveData.postValue(availableNetworks.isNotEmpty())
            }
        }

        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerNetworkCallback(request, connectivityCallback)
    }

    /**
     * Call when the application is destroyed
     */
    fun destroyNetworkObserver(appContext: Context) {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Registering and unregistering use the same callback instance held in the lateinit field.
        manager.unregisterNetworkCallback(connectivityCallback)
    }
}
