/*
 * Gathers relay events for one subscription into the caller's fetchedEvents list, and sets the
 * shared backupFound flag once an event's d tag contains spark-wallet-backup.
 */
package app.feed

import android.util.Log
import app.nostr2.NostrEvent
import app.relay.RelayEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class BackupSearchCollector(
    private val filterHash: String,
    private val seenIds: LinkedHashSet<String>,
    private val backupFound: Ref.BooleanRef,
    private val startTime: Long,
    private val fetchedEvents: ArrayList<NostrEvent>
) : FlowCollector<RelayEvent> {
    override suspend fun emit(value: RelayEvent) {
        // seenIds.add returns false for an id already seen, so an event delivered by several
        // relays is handled only once.
        if (value.subscriptionId == filterHash && seenIds.add(value.event.id)) {
            val d = value.event.tags.find { it.size >= 2 && it[0] == "d" }?.get(1)
            if (d != null && d.contains("spark-wallet-backup")) {
                backupFound.element = true
                val elapsed = System.currentTimeMillis() - startTime
                Log.d("WalletBackup", "search: spark backup d=$d from=${value.relayUrl} +${elapsed}ms")
            }
            fetchedEvents.add(value.event)
        }
    }
}
