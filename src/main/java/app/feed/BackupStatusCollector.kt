/*
 * Filters relay events down to those answering one subscription with a live backup, collecting
 * each source relay URL into a caller-owned set, while a companion collector counts EOSE notices
 * through a shared counter.
 */
package app.feed

import android.util.Log
import app.relay.RelayEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class BackupStatusCollector(
    private val subscriptionId: String,
    private val startTime: Long,
    private val sink: LinkedHashSet<String>
) : FlowCollector<RelayEvent> {
    override suspend fun emit(value: RelayEvent) {
        val eventSubId = value.subscriptionId
        val eventRelayUrl = value.relayUrl
        // Events for other subscriptions sharing the same flow are dropped first.
        if (eventSubId != subscriptionId) return
        if (value.event.content.isBlank()) return
        val tags = value.event.tags
        if (!tags.isNullOrEmpty()) {
            // Only tags with at least two entries are checked, so ["deleted","true"] skips the
            // event but ["deleted","false"] or ["deleted"] does not.
            val isDeleted = tags.any {
                it.size >= 2 && it[0] == "deleted" && it[1] == "true"
            }
            if (isDeleted) return
        }
        val elapsed = System.currentTimeMillis() - startTime
        Log.d("WalletBackup", "statusCheck: backup found on $eventRelayUrl +${elapsed}ms")
        // Being a LinkedHashSet, the sink records a relay that sends several backups once, in
        // first-seen order.
        sink.add(eventRelayUrl)
    }
}

/** Counts and logs the EOSE messages received for [subscriptionId]. */
class EoseCountCollector(
    private val subscriptionId: String,
    private val eoseCount: Ref.IntRef,
    private val startTime: Long
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == subscriptionId) {
            Log.d(
                "WalletBackup",
                "search: EOSE ${++eoseCount.element} +${System.currentTimeMillis() - startTime}ms"
            )
        }
    }
}
