package app.relay

/** How the app's HTTP and WebSocket clients reach the network: directly or through Tor's SOCKS port. */
sealed class ProxyMode {
    object DirectProxy : ProxyMode()

    /** Tor's SOCKS port on 127.0.0.1. */
    data class SocksProxy(val port: Int) : ProxyMode()

    /** Tor's SOCKS port before it is known: an address that fails, so nothing leaves without Tor. */
    object DefaultSocksProxy : ProxyMode()
}

typealias DirectProxy = ProxyMode.DirectProxy
typealias SocksProxy = ProxyMode.SocksProxy
typealias DefaultSocksProxy = ProxyMode.DefaultSocksProxy
