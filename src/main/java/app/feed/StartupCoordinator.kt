/*
 * Collects three relay streams for a StartupCoordinator2, chosen by kind. Kind 0 receives relay
 * URLs. When a pubkey is known and the relay is connected or pending, it opens the "dms"
 * subscription there. Kind 1 passes relay events to the owner's event processor. Any other kind
 * hands URLs to the relay store.
 */
package app.feed

import android.util.Log
import app.nostr2.Event
import app.nostr2.RelayFilter
import app.relay.RelayEvent
import app.repo.DebugLog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

class StartupCoordinator(
    private val owner: StartupCoordinator2,
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * Exceptions from the processor are caught and logged, so one bad event does not end the
     * collection. The debug entry trims the id to 12 characters and the stack trace to 500.
     */
    suspend fun processRelayEvent(relayEvent: RelayEvent) {
        val event: Event = relayEvent.event
        val relayUrl: String? = relayEvent.relayUrl
        val subscriptionId: String? = relayEvent.subscriptionId
        try {
            owner.eventProcessor.process(event, relayUrl, subscriptionId)
        } catch (e: Exception) {
            Log.e("StartupCoord", "processRelayEvent crashed", e)
            if (DebugLog.enabled) {
                val msg = e.message
                val id = event.id.take(12)
                // This local shadows the collector's kind field and holds the event's kind.
                val kind = event.kind
                val st = e.stackTraceToString().take(500)
                DebugLog.log(
                    "CRASH",
                    "processRelayEvent exception: $msg\n  event: id=$id kind=$kind sub=$subscriptionId relay=$relayUrl\n  stacktrace: $st"
                )
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as String
                val url = value
                val rm = owner.relayManager
                // The pubkey is read for each URL, so a relay that arrives while it is still null
                // gets no subscription from this call.
                val myPk = owner.pubkeyProvider.invoke()
                // Subscribe this relay to kind-1059 events tagged with our pubkey
                if (myPk != null && (rm.connectedRelays().contains(url) || rm.pendingRelays().contains(url))) {
                    rm.send(
                        url,
                        JsonArray(
                            listOf(
                                JsonPrimitive("REQ"),
                                JsonPrimitive("dms"),
                                RelayFilter(
                                    kinds = listOf(1059),
                                    pTags = listOf(myPk)
                                ).toJson()
                            )
                        ).toString()
                    )
                }
            }

            1 -> {
                processRelayEvent(value as RelayEvent)
            }

            else -> {
                value as String
                owner.relayStore.handleRelayUrl(value)
            }
        }
    }
}
