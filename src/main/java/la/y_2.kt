package la

/** Guava's ImmutableCollection.Builder (package-private helpers there): [e] is expandedCapacity. */
object y_2 {
    /** The capacity to grow to: at least [minCapacity], else half again the old one, plus one. */
    @JvmStatic
    fun e(oldCapacity: Int, minCapacity: Int): Int {
        if (minCapacity < 0) {
            throw IllegalArgumentException("cannot store more than MAX_VALUE elements")
        }
        var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
        }
        if (newCapacity < 0) {
            newCapacity = Int.MAX_VALUE
        }
        return newCapacity
    }
}
