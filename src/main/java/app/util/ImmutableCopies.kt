package app.util

import java.util.Collections

/** Read-only copies that later changes of the source don't reach. */
object ImmutableCopies {
    fun <T> ofList(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))

    fun <K, V> ofMap(map: Map<K, V>): Map<K, V> = Collections.unmodifiableMap(LinkedHashMap(map))
}
