package app.feed

import app.nostr2.NostrEvent

// Matches events with the same id as [target]; all kinds share the same test.
class EventKeyMatcher(
    private val target: NostrEvent,
    private val kind: Int,
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        val event = p1 as NostrEvent
        // Every kind compares ids only, so kind never changes the result.
        return when (kind) {
            0 -> event.id == target.id
            1 -> event.id == target.id
            else -> event.id == target.id
        }
    }
}
