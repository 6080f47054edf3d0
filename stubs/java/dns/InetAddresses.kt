// Stand-in for kmp-tor's host resolution (kmp-tor is not served).
package dns

import java.net.InetAddress

/** The address of a host name or IP literal. */
fun String.toInetAddress(): InetAddress = InetAddress.getByName(this)
