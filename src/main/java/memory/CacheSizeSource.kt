package memory

import coil3.Image

/** The strong part of a memory cache. */
interface CacheSizeSource {
    fun clear()
    fun trimMemory(size: Long)
    fun readCached(key: CacheKey): CachedValue?
    fun store(key: CacheKey, image: Image, map: Map<String, Any>, size: Long)
    fun getSize(): Long
    /** Removes the key; true if it was there. */
    fun isStale(key: CacheKey): Boolean
}
