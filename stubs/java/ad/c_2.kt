// Stand-in for kmp-tor's IPAddress.V4 (kmp-tor is not served), under the obfuscated name
// app/base/NetAddressKt.kt uses, with the members it reads: a, the address text (also the host name
// the InetAddress carries), and b, its four bytes.
package ad

import java.net.InetAddress

typealias c_2 = app.net.Ipv4Address

val app.net.Ipv4Address.a: String
    get() = value

val app.net.Ipv4Address.b: ByteArray
    get() = InetAddress.getByName(value).address
