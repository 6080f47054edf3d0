/*
 * Adds every address that "localhost" resolves to, parsed into an IpAddress, to the given set,
 * which drops duplicates. A resolved address the parser rejects stops the loop with
 * IllegalArgumentException and leaves earlier additions in place.
 */
package app.net2

import app.base.IpAddressParser
import app.net.IpAddress
import java.net.InetAddress

fun addLocalhostAddresses(possibleNetworkInterfaceAddresses: LinkedHashSet<IpAddress>) {
    for (localhostAddress in InetAddress.getAllByName("localhost")) {
        val ipAddress =
            IpAddressParser.parse(localhostAddress.hostAddress)
                ?: throw IllegalArgumentException(
                    "${localhostAddress.hostAddress} does not contain an IP address",
                )
        possibleNetworkInterfaceAddresses.add(ipAddress)
    }
}
