/*
 * Stores relay events of one subscription in a ChatSession's repository and requests each author's
 * profile. Kind 0 keeps only kind-1 notes; any other kind keeps every event.
 */
package app.feed

import app.relay.RelayEvent
import app.repo.EventRepository2
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionEventHandler(
    private val subscriptionId: String,
    private val createdAt: Long,
    private val owner: ChatSession,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as RelayEvent
                val re = value
                if (re.subscriptionId != subscriptionId) return
                // A handler built with an earlier since value stops storing once the session's
                // activeSince has moved on.
                if (createdAt != owner.activeSince) return
                val ev = re.event
                if (ev.kind != 1) return
                val repo = owner.repository
                repo.addEvent(ev)
                EventRepository2.requestProfile(ev.pubkey, repo)
            }

            else -> {
                value as RelayEvent
                val re2 = value
                if (re2.subscriptionId != subscriptionId) return
                if (createdAt != owner.activeSince) return
                val ev2 = re2.event
                val r4 = owner.repository
                r4.addEvent(ev2)
                EventRepository2.requestProfile(ev2.pubkey, r4)
            }
        }
    }
}
