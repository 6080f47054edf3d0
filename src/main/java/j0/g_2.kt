package j0

/**
 * Compose foundation's IntervalList.Interval: items [a] until [a] + [b] of a lazy layout, all made
 * by the content [c].
 */
class g_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: t) {
    init {
        require(a >= 0) { "startIndex should be >= 0, but was $a" }
        require(b > 0) { "size should be > 0, but was $b" }
    }
}
