/*
 * Poll choice with an id and a label; equality and hashing use both, so the same id with a
 * different label is a distinct option.
 */
package app.nostr2

class PollOption(val id: String, val label: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollOption) return false
        if (id != other.id) return false
        if (label != other.label) return false
        return true
    }
    override fun hashCode(): Int {
        var r = id.hashCode(); r = 31 * r + label.hashCode(); return r
    }
    override fun toString(): String = "PollOption(id=$id, label=$label)"
}
