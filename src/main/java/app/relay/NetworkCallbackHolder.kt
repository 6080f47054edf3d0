package app.relay

import android.net.ConnectivityManager
import android.net.Network

/**
 * The network callback of the connectivity flow: it reports whether a network is available to
 * [onChange] each time one comes or goes. Closing the flow unregisters it (ActionTask kind 15).
 */
class NetworkCallbackHolder(private val onChange: (Boolean) -> Unit) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = onChange(true)

    override fun onLost(network: Network) = onChange(false)
}
