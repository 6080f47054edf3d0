/*
 * Base type for host addresses that orders, hashes and prints by its string value, with equality
 * also requiring the same runtime class. toHostString wraps IPv6 in brackets, appends .onion for
 * onion addresses and unwraps a ProxyEndpoint to its target.
 */
package app.net

public abstract class HostAddress(
  public val value: String
): Comparable<HostAddress> {
  public fun toHostString(): String = when (this) {
    is Ipv4Address -> value
    is Ipv6Address -> "[$value]"
    is ProxyEndpoint -> target.toHostString()
    is Domain -> value
    is OnionAddress -> "$value.onion"
    else -> throw NoWhenBranchMatchedException()
  }

  public final override fun compareTo(other: HostAddress): Int = value.compareTo(other.value)

  public final override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HostAddress) return false
    if (other.javaClass != javaClass) return false
    return other.value == value
  }

  public final override fun hashCode(): Int = (this::class.hashCode() + 527) * 31 + value.hashCode()

  public final override fun toString(): String = value
}
