package app.repo

/**
 * MetadataFlusher names the cache it flushes MetadataCache: it is a RelayCache (of any value type).
 */
typealias MetadataCache = RelayCache<Any?>
