/*
 * Collects the backup manager's relay pool dispatcher into a BackupSearchCollector, passing the
 * caller's own selected set, boolean ref and event list along with the key and delay.
 */
package app.feed

import java.util.ArrayList
import java.util.LinkedHashSet
import f1.*

internal class TimedBatchJob(
    private val connection: BackupManager,
    private val key: String,
    private val selected: LinkedHashSet<String>,
    private val timestamp: kotlin.jvm.internal.Ref.BooleanRef,
    private val delayMillis: Long,
    private val items: ArrayList<app.nostr2.NostrEvent>,
) {
    // Suspends until the collection ends or the coroutine is cancelled.
    suspend fun run() {
        connection.relayPool.dispatcher.collect(
            BackupSearchCollector(key, selected, timestamp, delayMillis, items),
        )
    }
}
