/*
 * Relay message reporting whether an event id was accepted, along with a message; equality and
 * hashing cover all three fields.
 */
package app.nostr2

class OkMessage(val eventId: String, val message: String, val accepted: Boolean): RelayMessage() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OkMessage) return false

        if (eventId != other.eventId) return false
        if (accepted != other.accepted) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + accepted.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    /**
     * The string form starts with "Ok(" rather than the class name and lists accepted before
     * message.
     */
    override fun toString(): String {
        return "Ok(eventId=$eventId, accepted=$accepted, message=$message)"
    }
}
