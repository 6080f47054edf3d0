package v

/**
 * androidx.collection's MutableObjectIntMap as the compiled code reads it (its key lookup and value
 * array are internal in the library): [c] (the function) gives the slot of a key, or a negative
 * number when absent; [c] (the array) holds each slot's value; [d] sets a key's value.
 */
class y_2<K>(initialCapacity: Int) {
    private val slots = HashMap<K, Int>(maxOf(initialCapacity, 0))

    @JvmField
    var c: IntArray = IntArray(maxOf(initialCapacity, 1))

    fun c(key: K): Int = slots[key] ?: -1

    fun d(key: K, value: Int) {
        val slot = slots.getOrPut(key) { slots.size }
        if (slot >= c.size) {
            c = c.copyOf(maxOf(c.size * 2, slot + 1))
        }
        c[slot] = value
    }
}
