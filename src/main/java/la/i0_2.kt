package la

/** Guava's ImmutableSet (package-private helpers there): [o] is chooseTableSize. */
object i0_2 {
    /** A power-of-two hash table size that keeps [setSize] entries at most 70% full. */
    @JvmStatic
    fun o(setSize: Int): Int {
        val size = maxOf(setSize, 2)
        if (size < 751619276) {
            var tableSize = Integer.highestOneBit(size - 1) shl 1
            while (tableSize * 0.7 < size) {
                tableSize = tableSize shl 1
            }
            return tableSize
        }
        if (size >= 1 shl 30) {
            throw IllegalArgumentException("collection too large")
        }
        return 1 shl 30
    }
}
