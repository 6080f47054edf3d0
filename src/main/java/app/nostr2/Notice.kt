/*
 * Relay message carrying one text; its equality, hash and string form depend on that text alone.
 */
package app.nostr2

class Notice(val message: String) : RelayMessage() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notice) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Notice(message=$message)"
    }
}
