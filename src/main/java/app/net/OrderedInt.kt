/*
 * Wraps an Int so that it orders, prints, hashes and checks equality by that value; equality
 * accepts any OrderedInt subclass holding the same value.
 */
package app.net

public open class OrderedInt(
  public val value: Int
) : Comparable<OrderedInt> {
  public final override fun toString(): String = value.toString()

  public final override fun hashCode(): Int = value.hashCode() + 527

  public final override fun compareTo(other: OrderedInt): Int = value.compareTo(other.value)

  public final override fun equals(other: Any?): Boolean = other is OrderedInt && other.value == value
}
