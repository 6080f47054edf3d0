package app.bounds

/**
 * RecyclerView's ViewBoundsCheck.BoundFlags: compares a child's start and end with the parent's
 * start and end; flags hold, per comparison (4 bits each: child start vs parent start, child start
 * vs parent end, child end vs parent start, child end vs parent end), the results that match
 * (1 greater, 2 equal, 4 less).
 */
class HitTestParams {
    @JvmField var flags: Int = 0
    @JvmField var boundsStart: Int = 0
    @JvmField var boundsEnd: Int = 0
    @JvmField var childStart: Int = 0
    @JvmField var childEnd: Int = 0

    private fun compare(x: Int, y: Int): Int = when {
        x > y -> 1
        x == y -> 2
        else -> 4
    }

    fun matches(): Boolean {
        if ((flags and 7) != 0 && (flags and compare(childStart, boundsStart)) == 0) return false
        if ((flags and (7 shl 4)) != 0 && (flags and (compare(childStart, boundsEnd) shl 4)) == 0) return false
        if ((flags and (7 shl 8)) != 0 && (flags and (compare(childEnd, boundsStart) shl 8)) == 0) return false
        if ((flags and (7 shl 12)) != 0 && (flags and (compare(childEnd, boundsEnd) shl 12)) == 0) return false
        return true
    }
}
