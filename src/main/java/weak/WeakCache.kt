/*
 * put and cleanUp share the entries map and the write counter: put grows each key's list and
 * advances the counter, while cleanUp resets the counter and prunes entries whose images the
 * garbage collector has taken.
 */
package weak

import coil3.Image
import memory.CacheKey
import memory.WeakEntry
import java.lang.ref.WeakReference

/** Images held weakly per key, largest first; cleared references are dropped every few writes. */
class WeakCache(flags: Byte, private val cleanUpInterval: Int) {
    val entries = LinkedHashMap<CacheKey, ArrayList<WeakEntry>>()
    private var operationsSinceCleanUp = 0

    fun put(key: CacheKey, image: Image, map: Map<String, Any>, size: Long) {
        val list = entries.getOrPut(key) { ArrayList() }
        val identity = System.identityHashCode(image)
        val entry = WeakEntry(identity, WeakReference(image), map, size)
        var added = false
        for (i in list.indices) {
            val e = list[i]
            // The new entry goes before the first entry no larger than it, so sizes [300, 100]
            // plus 200 give [300, 200, 100].
            if (size >= e.size) {
                // Replaces in place only when that slot holds the very same image object.
                if (e.identityHashCode == identity && e.image.get() === image) list[i] = entry else list.add(i, entry)
                added = true
                break
            }
        }
        if (!added) list.add(entry)
        // The old count is compared, so an interval of 3 cleans on the fourth put after a reset.
        if (operationsSinceCleanUp++ >= cleanUpInterval) cleanUp()
    }

    /** Drops entries whose image is gone, and keys left empty. */
    fun cleanUp() {
        operationsSinceCleanUp = 0
        val it = entries.values.iterator()
        while (it.hasNext()) {
            val list = it.next()
            list.removeAll { e -> e.image.get() == null }
            if (list.isEmpty()) it.remove()
        }
    }
}
