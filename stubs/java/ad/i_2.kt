// Stand-in for kmp-tor's IPAddress.V6 (kmp-tor is not served), under the obfuscated name
// app/base/NetAddressKt.kt uses, with the members it reads: a, the address text without its scope
// (also the host name the InetAddress carries), b, its sixteen bytes, and c, its scope (the part
// after '%': an interface name or number), null when it has none.
package ad

import java.net.InetAddress

typealias i_2 = app.net.Ipv6Address

val app.net.Ipv6Address.a: String
    get() = value.substringBefore('%')

val app.net.Ipv6Address.b: ByteArray
    get() = InetAddress.getByName(value.substringBefore('%')).address

val app.net.Ipv6Address.c: String?
    get() = value.substringAfter('%', "").ifEmpty { null }
