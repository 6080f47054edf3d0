/*
 * Keeps images in an access-ordered LinkedHashMap with a running byte total. store adds an entry,
 * then evicts least-recently-used entries into the weak cache until the total fits maxSize. An
 * image larger than maxSize goes straight to the weak cache.
 */
package strong

import coil3.Image
import memory.CacheKey
import memory.CacheSizeSource
import memory.CachedValue
import weak.WeakCache

/** A least-recently-used strong cache up to maxSize bytes; evicted images go to the weak cache. */
class SizedCache(private val maxSize: Long, private val weakCache: WeakCache) : CacheSizeSource {
    private class Entry(val image: Image, val extras: Map<String, Any>, val size: Long)
    /**
     * With accessOrder true, each get moves its entry to the end, so iteration starts at the least
     * recently used entry.
     */
    private val map = LinkedHashMap<CacheKey, Entry>(0, 0.75f, true)
    private var size = 0L

    /**
     * A target of -1 also evicts zero-size entries, so every entry moves to the weak cache.
     */
    override fun clear() = trimMemory(-1L)

    override fun trimMemory(size: Long) {
        val it = map.entries.iterator()
        while (this.size > size && it.hasNext()) {
            val (key, e) = it.next()
            it.remove()
            this.size -= e.size
            weakCache.put(key, e.image, e.extras, e.size)
        }
    }

    override fun readCached(key: CacheKey): CachedValue? = map[key]?.let { CachedValue(it.image, it.extras) }

    override fun store(key: CacheKey, image: Image, map: Map<String, Any>, size: Long) {
        if (size <= maxSize) {
            this.map.put(key, Entry(image, map, size))?.let { this.size -= it.size }
            this.size += size
            trimMemory(maxSize)
        } else {
            this.map.remove(key)?.let { this.size -= it.size }
            weakCache.put(key, image, map, size)
        }
    }

    override fun getSize(): Long = size

    override fun isStale(key: CacheKey): Boolean {
        val e = map.remove(key) ?: return false
        size -= e.size
        return true
    }
}
