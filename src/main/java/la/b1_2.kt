package la

/**
 * Guava's RegularImmutableMap (package-private there) as the compiled builder makes it: [size]
 * pairs, keys at even and values at odd places of [flat]; [table] is the key lookup that [f]
 * built. [g] is the empty map.
 */
class b1_2(private val pairs: Int, private val table: Any?, private val flat: Array<Any?>) : g0_2<Any?, Any?>() {
    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() {
            val set = LinkedHashSet<MutableMap.MutableEntry<Any?, Any?>>()
            for (index in 0 until pairs) {
                set.add(java.util.AbstractMap.SimpleImmutableEntry(flat[2 * index], flat[2 * index + 1]))
            }
            return java.util.Collections.unmodifiableSet(set)
        }

    override val size: Int
        get() = pairs

    override fun get(key: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val slots = table as Map<Any?, Int>?
        if (slots != null) {
            return slots[key]?.let { flat[2 * it + 1] }
        }
        for (index in 0 until pairs) {
            if (flat[2 * index] == key) {
                return flat[2 * index + 1]
            }
        }
        return null
    }

    override fun containsKey(key: Any?): Boolean = get(key) != null

    companion object {
        @JvmField
        val g: b1_2 = b1_2(0, null, arrayOfNulls(0))

        /**
         * Builds the key lookup of the first [size] pairs of [entries] ([tableSize] and
         * [keyOffset] are Guava's hash table layout, which a map lookup stands for here). With a
         * key given twice, the later value wins, the pairs are compacted in place, and the result is
         * an array of the lookup, the new number of pairs and the first duplicate (a [f0_2]).
         */
        @JvmStatic
        fun f(entries: Array<Any?>, size: Int, @Suppress("UNUSED_PARAMETER") tableSize: Int, @Suppress("UNUSED_PARAMETER") keyOffset: Int): Any? {
            val slots = LinkedHashMap<Any?, Int>()
            var duplicate: f0_2? = null
            var count = 0
            for (index in 0 until size) {
                val key = entries[2 * index]
                val value = entries[2 * index + 1]
                val existing = slots[key]
                if (existing != null) {
                    if (duplicate == null) {
                        duplicate = f0_2(key, entries[2 * existing + 1], value)
                    }
                    entries[2 * existing + 1] = value
                } else {
                    entries[2 * count] = key
                    entries[2 * count + 1] = value
                    slots[key] = count
                    count++
                }
            }
            return if (duplicate == null) slots else arrayOf(slots, count, duplicate)
        }
    }
}
