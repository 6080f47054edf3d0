// Stand-in for kmp-tor's localhost address cache (kmp-tor is not served): the IPv4 and IPv6
// addresses of "localhost", looked up again on refresh.
package app.base

import app.net.Ipv4Address
import app.net.Ipv6Address
import app.net.NetworkAddress
import java.net.Inet6Address
import java.net.InetAddress

object NetworkUtils {
    @Volatile
    private var cache: List<NetworkAddress> = emptyList()

    /** The cached addresses; looked up first when the cache is empty or useCache is false. */
    @JvmStatic
    fun localhostAddresses(useCache: Boolean): List<NetworkAddress> {
        if (!useCache || cache.isEmpty()) refreshLocalhostAddresses(false)
        return cache
    }

    /** Looks the addresses up again; with checkCache, only when none are cached. */
    @JvmStatic
    fun refreshLocalhostAddresses(checkCache: Boolean) {
        if (checkCache && cache.isNotEmpty()) return
        val found = LinkedHashSet<NetworkAddress>()
        val resolved = try {
            InetAddress.getAllByName("localhost").toList()
        } catch (_: Exception) {
            emptyList()
        }
        for (address in resolved + InetAddress.getLoopbackAddress()) {
            if (!address.isLoopbackAddress) continue
            found.add(if (address is Inet6Address) Ipv6Address(address.hostAddress.substringBefore('%')) else Ipv4Address(address.hostAddress))
        }
        if (found.none { it is Ipv4Address }) found.add(Ipv4Address("127.0.0.1"))
        if (found.none { it is Ipv6Address }) found.add(Ipv6Address("::1"))
        cache = found.toList()
    }
}
