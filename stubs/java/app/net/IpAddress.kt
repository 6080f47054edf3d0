// Stand-in for kmp-tor's IPAddress (kmp-tor is not served), under the name app/net2/LocalhostAddresses.kt
// uses: the IPv4 or IPv6 address type of the stand-ins here.
package app.net

typealias IpAddress = NetworkAddress
