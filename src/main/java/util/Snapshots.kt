package util

/** Unmodifiable copies, so later changes to the source are not seen. */
object Snapshots {
    @JvmStatic
    fun <T> copyList(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))

    @JvmStatic
    fun <K, V> copyMap(map: Map<K, V>): Map<K, V> = java.util.Collections.unmodifiableMap(LinkedHashMap(map))
}
