package app.nostr

import java.util.Collections

/**
 * coil's toImmutableList (coil3.util, internal to coil): [a] gives a read-only copy of the list,
 * as ComponentRegistry keeps its interceptors, mappers, keyers and factories.
 */
object ne_2 {
    @JvmStatic
    fun <T> a(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> Collections.singletonList(list[0])
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}
