/*
 * Keeps values in a table sorted by long key, using parallel key and value arrays. put inserts by
 * binary search. remove only marks a slot. Every read and every put first compacts the marked
 * slots, so the indexes they use count live entries only.
 */
package app.arrays

/**
 * androidx.collection's LongSparseArray: values sorted by long key. A deleted slot holds
 * ArrayMarkers.deleted and sets garbage until the next compaction.
 */
class ArrayTable<T>(initial: T?) {
    var keys: LongArray = LongArray(10)
    var values: Array<Any?> = arrayOfNulls(10)
    var garbage: Boolean = false
    private var count = 0

    init {
        // A non-null initial value is stored under key 0.
        if (initial != null) put(0L, initial)
    }

    /**
     * Slides each live entry down over the marked ones, keeping key order, then nulls the freed
     * tail. For example, values [a, deleted, b] become [a, b] with count 2.
     */
    private fun gc() {
        var o = 0
        for (i in 0 until count) {
            val v = values[i]
            if (v !== ArrayMarkers.deleted) {
                if (i != o) {
                    keys[o] = keys[i]
                    values[o] = v
                    values[i] = null
                }
                o++
            }
        }
        for (i in o until count) values[i] = null
        garbage = false
        count = o
    }

    fun size(): Int {
        if (garbage) gc()
        return count
    }

    @Suppress("UNCHECKED_CAST")
    fun valueAt(index: Int): T? {
        if (garbage) gc()
        return values[index] as T?
    }

    fun keyAt(index: Int): Long {
        if (garbage) gc()
        return keys[index]
    }

    fun put(key: Long, value: T) {
        if (garbage) gc()
        var i = java.util.Arrays.binarySearch(keys, 0, count, key)
        // A non-negative search result is the index of an existing key, so the value is replaced
        // and count stays the same.
        if (i >= 0) {
            values[i] = value
            return
        }
        // A miss returns -(insertion point) - 1, and inverting it gives the insertion point; for
        // example, -3 becomes 2.
        i = i.inv()
        // Full arrays double before the tail shifts one place right; for example, 10 slots become
        // 20.
        if (count == keys.size) {
            keys = keys.copyOf(count * 2)
            values = values.copyOf(count * 2)
        }
        System.arraycopy(keys, i, keys, i + 1, count - i)
        System.arraycopy(values, i, values, i + 1, count - i)
        keys[i] = key
        values[i] = value
        count++
    }

    fun remove(key: Long) {
        // Removal does not compact first. Marked slots keep their keys, so the keys stay sorted
        // for the search. An absent or already deleted key changes nothing.
        val i = java.util.Arrays.binarySearch(keys, 0, count, key)
        if (i >= 0 && values[i] !== ArrayMarkers.deleted) {
            values[i] = ArrayMarkers.deleted
            garbage = true
        }
    }
}
