/*
 * Reports connectivity changes to a listener. registerListener registers a callback that keeps a
 * set of up networks, reporting true for each network that becomes available and false when the
 * set empties or onUnavailable fires. unregister needs registerListener to have run first, since
 * the lateinit callback is otherwise unset and reading it throws; it removes only the callback
 * from the latest registration.
 */
package com.pelvivio.lib.chat.xmppsmack

import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest

class XmppNetworkObserver(val context: Context) {
    private lateinit var connectivityCallback: NetworkCallback

    fun registerListener(listener: (Boolean) -> Unit) {

        // A network with any one of these transports matches the request.
        val request = NetworkRequest.Builder()
            .addTransportType(TRANSPORT_CELLULAR)
            .addTransportType(TRANSPORT_WIFI)
            .addTransportType(TRANSPORT_VPN)
            .addTransportType(TRANSPORT_ETHERNET)
            .build()

        // The callback fires for each matching network, so false is reported only once no
        // matching network is still up.
        connectivityCallback = object : NetworkCallback() {
            private val availableNetworks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // The listener gets true once per available network, so with Wi-Fi and cellular
                // both up it is called twice.
                availableNetworks.add(network)
                listener(true)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                // Reports false without touching the tracked set.
                listener(false)

            }

            override fun onLost(network: Network) {
                super.onLost(network)
                availableNetworks.remove(network)
                // With Wi-Fi and VPN both up, losing Wi-Fi leaves VPN in the set and reports
                // nothing; losing VPN afterwards empties it and reports false.
                if (availableNetworks.isEmpty()) listener(false)
            }
        }

        val connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(request, connectivityCallback)
    }

    fun unregister() {
        val connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.unregisterNetworkCallback(connectivityCallback)
    }
}
