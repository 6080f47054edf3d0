package memory

/** coil3's MemoryCache.Value. */
typealias CachedValue = coil3.memory.MemoryCache.Value
