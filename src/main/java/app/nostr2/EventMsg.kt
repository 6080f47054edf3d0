/*
 * Relay message pairing a subscription id with an event; equality and hashing use both, and the
 * event is compared through NostrEvent's own equals and hashCode.
 */
package app.nostr2

class EventMsg(val subscriptionId: String, val event: NostrEvent) : RelayMessage() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventMsg) return false

        if (subscriptionId != other.subscriptionId) return false
        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subscriptionId.hashCode()
        result = 31 * result + event.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventMsg(subscriptionId=$subscriptionId, event=$event)"
    }
}
