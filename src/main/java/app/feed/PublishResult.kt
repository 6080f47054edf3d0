package app.feed

import app.nostr2.NostrEvent

/**
 * The outcome of publishing an event, as EventPublisher holds it. Done and Failed extend it with
 * a no-argument constructor.
 */
abstract class PublishResult : MiningState() {
    /** The event was mined (when proof of work was asked for) and signed, ready to send. */
    class Success(val event: NostrEvent) : PublishResult()
}
