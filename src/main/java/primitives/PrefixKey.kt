/*
 * Wraps a byte-array prefix so maps and sorted sets key it by its content, not its identity.
 */
package primitives

/** Tink's PrimitiveSet.Prefix: a map key comparing output prefixes by content. */
class PrefixKey(private val prefix: ByteArray?) : Comparable<PrefixKey> {
    override fun equals(other: Any?): Boolean = other is PrefixKey && prefix.contentEquals(other.prefix)

    override fun hashCode(): Int = prefix.contentHashCode()

    override fun compareTo(other: PrefixKey): Int {
        // Null counts as empty here; shorter prefixes sort first, then the first differing byte
        // decides, compared signed, so 0x80 sorts before 0x7f.
        val a = prefix ?: ByteArray(0)
        val b = other.prefix ?: ByteArray(0)
        if (a.size != b.size) return a.size - b.size
        for (i in a.indices) {
            if (a[i] != b[i]) return a[i] - b[i]
        }
        return 0
    }

    override fun toString(): String = prefix?.joinToString("") { "%02x".format(it) } ?: ""
}
