package memory

/** coil3's MemoryCache.Key. */
typealias CacheKey = coil3.memory.MemoryCache.Key
