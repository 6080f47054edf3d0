/*
 * Implements one FlowCollector with two behaviours, picked by which public constructor built it,
 * and reuses the private fields in each mode. key is a subscription id or a relay URL, target is a
 * seen-id set or the published event, and sink is an event list or a deferred ProbeResult. emit
 * casts its input to the type that mode expects.
 */
package app.feed

import android.util.Log
import app.nostr2.NostrEvent
import app.nostr2.OkMessage
import app.nostr2.RelayMessage
import app.relay.ProbeResult
import app.relay.RelayEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Either gathers the deletion events of one subscription, or waits for the relay's
 * OK answer to a published event.
 */
internal class RelayEventHandler2 private constructor(
    private val mode: Int,
    private val key: String,
    private val target: Any,
    private val startedAt: Long,
    private val sink: Any,
) : FlowCollector<Any?> {

    constructor(subscriptionId: String, seenIds: LinkedHashSet<String>, startedAt: Long, events: ArrayList<NostrEvent>) :
        this(0, subscriptionId, seenIds, startedAt, events)

    constructor(event: NostrEvent, startedAt: Long, relayUrl: String, result: CompletableDeferred<ProbeResult>) :
        this(1, relayUrl, event, startedAt, result)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val relayEvent = value as RelayEvent
                val event = relayEvent.event
                // Events of other subscriptions are ignored without recording their id. A
                // duplicate id fails add, so it is neither logged nor appended.
                if (relayEvent.subscriptionId == key && (target as LinkedHashSet<String>).add(event.id)) {
                    // Takes the value of the first tag that has at least two entries and whose
                    // name is d, or null if there is none.
                    val dTag = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1)
                    val elapsed = System.currentTimeMillis() - startedAt
                    Log.d("WalletBackup", "delete: event d=$dTag from=${relayEvent.relayUrl} +${elapsed}ms")
                    (sink as ArrayList<NostrEvent>).add(event)
                }
            }
            else -> {
                val message = value as RelayMessage
                // OK answers for other event ids are ignored. complete has no effect once the
                // deferred is done, so only the first matching answer counts.
                if (message is OkMessage && message.eventId == (target as NostrEvent).id) {
                    val elapsed = System.currentTimeMillis() - startedAt
                    val result = if (message.accepted) {
                        ProbeResult(key, true, elapsed, "OK")
                    } else {
                        ProbeResult(key, false, elapsed, "Rejected: ${message.message}")
                    }
                    (sink as CompletableDeferred<ProbeResult>).complete(result)
                }
            }
        }
    }
}
