/*
 * A Domain named localhost that resolves, by kind, to the first IPv4 or IPv6 address NetworkUtils
 * lists for the local host. It throws IOException when no address of that family is found. The
 * companion holds one shared instance for each family.
 */
package app.net

import app.base.NetworkUtils
import java.io.IOException

public class LocalhostAddress(
  public val kind: Int
): Domain("localhost") {
  @Throws(IOException::class)
  public override fun resolve(): NetworkAddress {
    return when (kind) {
      KIND_IPV4 -> {
        val address = NetworkUtils.localhostAddresses(true).firstOrNull { it is Ipv4Address }
          ?: throw IOException("IP${Ipv4Address::class.simpleName?.lowercase()} address not found for localhost")
        address as Ipv4Address
      }
      else -> {
        val address = NetworkUtils.localhostAddresses(true).firstOrNull { it is Ipv6Address }
          ?: throw IOException("IP${Ipv6Address::class.simpleName?.lowercase()} address not found for localhost")
        address as Ipv6Address
      }
    }
  }

  public companion object {
    private const val KIND_IPV4: Int = 0

    private const val KIND_IPV6: Int = 1

    @JvmField
    public val IPV4: LocalhostAddress = LocalhostAddress(KIND_IPV4)

    @JvmField
    public val IPV6: LocalhostAddress = LocalhostAddress(KIND_IPV6)
  }
}
