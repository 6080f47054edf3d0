// Stand-in for kmp-tor's IPAddress (kmp-tor is not served), under the obfuscated name
// app/base/NetAddressKt.kt uses: the IPv4 or IPv6 address of the stand-ins in app/net.
package ad

typealias j_2 = app.net.NetworkAddress
