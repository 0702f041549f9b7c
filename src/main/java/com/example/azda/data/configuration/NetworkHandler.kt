/*
 * Reports whether the device has a cellular or Wi-Fi network, using capabilities from a Context
 * extension.
 */
package com.example.azda.data.configuration

import android.content.Context
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI

import com.example.azda.core.extension.getNetworkCapabilities

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkHandler @Inject constructor(
) {
    fun isConnected(context: Context): Boolean {
        // Null capabilities give false, and so does a network that has only other transports, such
        // as Ethernet.
        return context.getNetworkCapabilities() != null &&
                (context.getNetworkCapabilities()!!.hasTransport(TRANSPORT_CELLULAR) or
                        context.getNetworkCapabilities()!!.hasTransport(TRANSPORT_WIFI))
    }

}
