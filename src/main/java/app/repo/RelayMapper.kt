package app.repo

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import app.relay.RelayEntry

/**
 * Converts relay lists and string lists to and from their encoded form.
 * [kind] selects the conversion: 0 encodes relays, 1 decodes relays,
 * 2 encodes strings, anything else decodes strings.
 */
class RelayMapper(
    private val store: RelayListStore,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Any kind other than 0, 1 or 2 falls to string decoding, so the argument must then be a
     * String or the cast throws.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            // Only the List type is checked here; a wrong element type fails later, when map reads
            // it.url.
            @Suppress("UNCHECKED_CAST")
            val list = p0 as List<RelayEntry>
            store.lazyState.c(
                ListSerializer(SerializableRelay.serializer()),
                list.map { SerializableRelay(it.url, it.read, it.write) }
            )
        }
        1 -> {
            val json = p0 as String
            val localRelays = store.lazyState.b(
                json,
                ListSerializer(SerializableRelay.serializer())
            )
            // Read and write flags carry over field by field, in both directions.
            localRelays.map { RelayEntry(url = it.url, read = it.read, write = it.write) }
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val list = p0 as List<String>
            store.lazyState.c(ListSerializer(String.serializer()), list)
        }
        else -> {
            val json = p0 as String
            store.lazyState.b(json, ListSerializer(String.serializer()))
        }
    }
}
