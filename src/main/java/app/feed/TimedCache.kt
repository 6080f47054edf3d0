/*
 * Wraps one LinkedHashMap that serves as an expiring string cache capped at 128 entries, as a JSON
 * object, or as a map of lists. The map's iteration order decides which entry is evicted first.
 */
package app.feed

import app.repo.Timestamped
import app.util.ValuesMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class TimedCache private constructor(val entries: LinkedHashMap<Any?, Any?>) {

    /**
     * Kind 4 builds an access-ordered map, so reads reorder entries and eviction drops the least
     * recently accessed key; any other kind keeps insertion order.
     */
    constructor(kind: Int) : this(if (kind == 4) LinkedHashMap<Any?, Any?>(0, 0.75f, true) else LinkedHashMap<Any?, Any?>())

    constructor(p: ValuesMap) : this(LinkedHashMap<Any?, Any?>().apply {
        for ((key, value) in p.content) {
            put(key, value.toMutableList())
        }
    })

    fun putWithExpiry(timeMillis: Long, key: Any, value: String) {
        // Removing first makes a re-put key land at the end even in an insertion-ordered map, so
        // it is evicted last.
        entries.remove(key)
        // Entries expire one day after the given time; at most 128 are kept, oldest dropped first
        entries.put(key, Timestamped(timeMillis + 86400000L, value))
        while (entries.size > 128) {
            val oldestKey = entries.keys.first()
            entries.remove(oldestKey)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun snapshot(): JsonObject {
        return JsonObject(entries as Map<String, JsonElement>)
    }

    fun replace(element: JsonElement, s: String): JsonElement? {
        return entries.put(s, element) as JsonElement?
    }

    fun setCacheControl(s: String) {
        entries.put("Cache-Control".lowercase(), arrayListOf(s))
    }

    fun listEntries(): ArrayList<Pair<Any?, Long>> {
        // Subtracting the day added in putWithExpiry gives back the time passed in: 1000 is stored
        // as 86401000 and listed as 1000. Every value must be a Timestamped or the cast throws.
        return ArrayList(entries.map { (key, value) ->
            Pair(key, (value as Timestamped).timeMillis - 86400000L)
        })
    }
}
