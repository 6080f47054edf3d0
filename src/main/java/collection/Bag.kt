package collection

/**
 * An open-addressing hash map in the layout of androidx.collection's ScatterMap: one metadata byte
 * per slot, eight to a word, a byte below 0x80 marks a used slot. The capacity is 2^n - 1; the
 * metadata has one extra word at the end.
 */
class Bag(initialCapacity: Int = 6) {
    var metadata: LongArray = ScatterDefaults.emptyGroup
    var keys: Array<Any?> = arrayOfNulls(0)
    var values: Array<Any?> = arrayOfNulls(0)
    var size: Int = 0
        private set
    private var capacity = 0

    init {
        resize(normalize(initialCapacity))
    }

    private fun normalize(n: Int): Int {
        var c = 7
        while (c < n + n / 7) c = c * 2 + 1
        return c
    }

    private fun resize(newCapacity: Int) {
        val oldKeys = keys
        val oldValues = values
        val oldMeta = metadata
        val oldCapacity = capacity
        capacity = newCapacity
        metadata = LongArray((newCapacity + 1 + 7 + 7) shr 3) { -0x7f7f7f7f7f7f7f80L }
        setByte(newCapacity, 0xFFL)
        keys = arrayOfNulls(newCapacity)
        values = arrayOfNulls(newCapacity)
        size = 0
        for (i in 0 until oldCapacity) {
            if (isUsed(oldMeta, i)) {
                val slot = indexOf(oldKeys[i]).inv()
                keys[slot] = oldKeys[i]
                values[slot] = oldValues[i]
            }
        }
    }

    private fun isUsed(meta: LongArray, index: Int): Boolean =
        ((meta[index shr 3] ushr ((index and 7) shl 3)) and 0xffL) < 0x80L

    private fun setByte(index: Int, b: Long) {
        val w = index shr 3
        val shift = (index and 7) shl 3
        metadata[w] = (metadata[w] and (0xffL shl shift).inv()) or (b shl shift)
    }

    private fun hash(key: Any?): Int {
        val h = (key?.hashCode() ?: 0) * -0x3361d2af
        return h xor (h shl 16)
    }

    private fun find(key: Any?): Int {
        if (capacity == 0) return -1
        var i = (hash(key) ushr 7) and capacity
        var probes = 0
        while (probes <= capacity) {
            val b = (metadata[i shr 3] ushr ((i and 7) shl 3)) and 0xffL
            if (b == 0x80L) return -1
            if (b < 0x80L && keys[i] == key) return i
            i = (i + 1) and capacity
            probes++
        }
        return -1
    }

    /** The slot of the key if present; else a new slot is reserved for it and its inverse returned. */
    fun indexOf(key: Any?): Int {
        val found = find(key)
        if (found >= 0) return found
        if ((size + 1) * 8 > capacity * 7) resize(capacity * 2 + 1)
        var i = (hash(key) ushr 7) and capacity
        while (isUsed(metadata, i) || i == capacity) i = (i + 1) and capacity
        setByte(i, (hash(key) and 0x7f).toLong())
        keys[i] = key
        size++
        return i.inv()
    }

    operator fun get(key: Any?): Any? {
        val i = find(key)
        return if (i >= 0) values[i] else null
    }

    fun remove(key: Any?): Any? {
        val i = find(key)
        if (i < 0) return null
        val old = values[i]
        removeAt(i)
        return old
    }

    /** Frees the slot; it stays a tombstone (0xFE) so that probes continue past it. */
    fun removeAt(index: Int) {
        size--
        setByte(index, 0xFEL)
        keys[index] = null
        values[index] = null
    }
}
