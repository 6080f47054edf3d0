/*
 * Acts as a function whose behaviour depends on kind. With kind 0 it flushes the owner's pending
 * metadata records to preferences. With any other kind it tests whether a preference key holds a
 * metadata value rather than a timestamp. The flush shares owner.pending with writers only under
 * owner.lock, and it holds the lock only while copying and pruning, not during the disk write.
 */
package app.repo

class MetadataFlusher(
    private val owner: MetadataCache,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        when (kind) {
            0 -> {
                // Snapshots the pending map so that the preference write below runs without
                // holding the lock.
                val pending = synchronized(owner.lock) {
                    owner.pending.toMap()
                }
                if (pending.isEmpty()) return Unit
                val editor = owner.prefs.edit()
                for ((pubkey, record) in pending) {
                    editor.putString(owner.keyPrefix + pubkey, owner.encode(record.value))
                    editor.putLong(owner.timestampPrefix + pubkey, record.timestamp)
                }
                // commit writes synchronously; on failure nothing is removed from pending, so the
                // records are written again on the next flush.
                if (!editor.commit()) {
                    throw IllegalStateException("Failed to persist metadata for ${owner.keyPrefix}")
                }
                synchronized(owner.lock) {
                    for ((pubkey, record) in pending) {
                        // An identity check removes only records that are unchanged since the
                        // snapshot, so a newer record stored during the write stays pending.
                        if (owner.pending[pubkey] === record) {
                            owner.pending.remove(pubkey)
                        }
                    }
                }
                return Unit
            }
            else -> {
                val event = item as String
                // A key counts only if it has the value prefix and not the timestamp prefix, so
                // timestamp keys are excluded even when one prefix starts with the other.
                return event.startsWith(owner.keyPrefix, false) && !event.startsWith(owner.timestampPrefix, false)
            }
        }
    }
}
