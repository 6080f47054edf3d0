package app.feed

/**
 * Orders keys by the number a map holds for them, picked by [kind] (a key the map lacks counts
 * 0): kind 3 puts the largest count first.
 */
class MapComparator(private val counts: Map<*, Int>, private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        3 -> (counts[b] ?: 0).compareTo(counts[a] ?: 0)
        else -> throw IllegalArgumentException("MapComparator kind $kind")
    }
}
