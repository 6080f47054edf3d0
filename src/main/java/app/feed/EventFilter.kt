/*
 * Sits between a relay-message flow and a downstream collector, passing on only the messages tied
 * to one event and one tag.
 */
package app.feed

import app.nostr2.NostrEvent
import app.relay.RelayMessage
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the relay messages that belong to the given event and tag.
class EventFilter(
    private val upstream: FlowCollector<RelayMessage>,
    private val template: NostrEvent,
    private val tag: String,
    private val mode: Int
): FlowCollector<RelayMessage> {
    override suspend fun emit(value: RelayMessage) {
        when(mode) {
            0 -> {
                // A message is forwarded only if its eventId equals template.id and its tag
                // matches exactly; all other messages are dropped silently.
                if (value.eventId == template.id && value.tag == tag) {
                    upstream.emit(value)
                }
            }

            else -> {
                if (value.eventId == template.id && value.tag == tag) {
                    upstream.emit(value)
                }
            }
        }
    }
}
