/*
 * Converts an ad.j_2 value into a java.net address. The ad.c_2 case becomes an IPv4 address built
 * from its host name and bytes, the ad.i_2 case becomes an IPv6 address with an optional scope,
 * and any other case throws ba.k0_2.
 */
package app.base

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.UnknownHostException
import ad.a
import ad.b
import ad.c
import f1.*

@Throws(SocketException::class, UnknownHostException::class)
fun ad.j_2.toInetAddress(): InetAddress = when (this) {
    is ad.c_2 -> InetAddress.getByAddress(this.a, this.b) as Inet4Address
    is ad.i_2 -> {
        val address = this.b
        val hostName = this.a
        val scope = this.c
        // A scope that parses as an integer is used as a numeric scope id; any other non-null
        // scope is looked up as an interface name.
        val scopeId = scope?.toIntOrNull()
        if (scope == null) {
            Inet6Address.getByAddress(hostName, address, null as NetworkInterface?)
        } else if (scopeId != null) {
            Inet6Address.getByAddress(hostName, address, scopeId)
        } else {
            Inet6Address.getByAddress(hostName, address, NetworkInterface.getByName(scope))!!
        }
    }
    else -> throw ba.k0_2(0)
}
