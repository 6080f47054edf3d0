package memory

import weak.WeakCache

/** A memory cache: a strong cache in front of a weak one, both read under one lock. */
class CacheResult(val strongCache: CacheSizeSource, val weakCache: WeakCache) {
    val lock = Any()
}
