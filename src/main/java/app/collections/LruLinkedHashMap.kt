package app.collections

/**
 * A LinkedHashMap that drops its eldest entry once it holds more than maxSize entries (in access
 * order when accessOrder is true, so the least recently used one goes).
 */
class LruLinkedHashMap<K, V>(
    initialCapacity: Int,
    loadFactor: Float,
    accessOrder: Boolean,
    private val maxSize: Int
) : LinkedHashMap<K, V>(initialCapacity, loadFactor, accessOrder) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}
