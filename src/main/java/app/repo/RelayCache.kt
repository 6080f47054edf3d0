package app.repo

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * A per-pubkey cache of values from replaceable events (relay lists, DM relay lists) kept in
 * preferences: each value under keyPrefix + pubkey, with the created_at it came from under
 * timestampPrefix + pubkey. put keeps only newer values; writes collect in pending until the
 * flusher (or close) commits them.
 */
class RelayCache<T>(
    val prefs: SharedPreferences,
    val keyPrefix: String,
    private val encoder: (T) -> String,
    private val decoder: (String) -> T,
    val idExtractor: (String) -> String? = { null },
) : AutoCloseable {
    /** A value and the created_at of the event it came from. */
    class Record<out V>(val value: V, val timestamp: Long)

    val timestampPrefix: String = keyPrefix + "ts_"
    val lock = Any()
    val pending = HashMap<String, Record<T>>()
    private val entries = ConcurrentHashMap<String, Record<T>>()

    @Suppress("UNCHECKED_CAST")
    private val asMetadata: MetadataCache get() = this as MetadataCache

    /** Commits the pending writes on the IO dispatcher. */
    val flusher = Flusher()

    inner class Flusher {
        suspend fun flush() {
            withContext(Dispatchers.IO) { flushNow() }
        }
    }

    fun encode(value: T): String = encoder(value)

    fun get(pubkey: String): T? {
        entries[pubkey]?.let { return it.value }
        val raw = prefs.getString(keyPrefix + pubkey, null) ?: return null
        val value = try { decoder(raw) } catch (e: Exception) { return null }
        val record = Record(value, prefs.getLong(timestampPrefix + pubkey, 0L))
        entries.putIfAbsent(pubkey, record)
        return value
    }

    fun timestampOf(pubkey: String): Long =
        entries[pubkey]?.timestamp ?: prefs.getLong(timestampPrefix + pubkey, 0L)

    /** Keeps value for pubkey unless a value from an equally new or newer event is held. */
    fun put(createdAt: Long, value: T, pubkey: String): Boolean {
        synchronized(lock) {
            if (timestampOf(pubkey) >= createdAt && get(pubkey) != null) return false
            val record = Record(value, createdAt)
            entries[pubkey] = record
            pending[pubkey] = record
        }
        return true
    }

    /** Reads every stored value from the preferences into memory (pending writes win). */
    suspend fun sync() {
        withContext(Dispatchers.IO) {
            val isValueKey = MetadataFlusher(asMetadata, 1)
            for ((key, raw) in prefs.all) {
                if (isValueKey(key) != true || raw !is String) continue
                val pubkey = key.removePrefix(keyPrefix)
                val value = try { decoder(raw) } catch (e: Exception) { continue }
                synchronized(lock) {
                    if (!pending.containsKey(pubkey)) {
                        entries[pubkey] = Record(value, prefs.getLong(timestampPrefix + pubkey, 0L))
                    }
                }
            }
        }
    }

    private fun flushNow() {
        MetadataFlusher(asMetadata, 0).invoke(null)
    }

    /** Commits what is pending. */
    override fun close() {
        flushNow()
    }
}
