// Stand-in for kmp-tor's host name address (kmp-tor is not served); resolve gives its IP address.
package app.net

import java.io.IOException
import java.net.Inet6Address
import java.net.InetAddress

open class Domain(value: String) : HostAddress(value) {
    @Throws(IOException::class)
    open fun resolve(): NetworkAddress {
        val address = InetAddress.getByName(value)
        return if (address is Inet6Address) Ipv6Address(address.hostAddress) else Ipv4Address(address.hostAddress)
    }
}
