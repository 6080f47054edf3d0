package events

import app.nostr.RelayRpc
import app.nostr2.Signer

/** Makes an event ready to publish: signed by the account's signer, with the event's kind, content and tags. */
object EventPublisher {
    @JvmStatic
    suspend fun publish(event: Event, signer: Signer): Event =
        RelayRpc.signEvent(signer, event.kind, event.content, event.tags)
}
