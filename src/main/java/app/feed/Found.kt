/*
 * A FeedMode that holds a URI and a creation time; equality and hashing use both fields, so two
 * instances match only when both the URI and createdAt agree.
 */
package app.feed

class Found(val uri: String, val createdAt: Long) : FeedMode() {
    override fun toString(): String = "Found(uri=$uri, createdAt=$createdAt)"

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = result * 31 + createdAt.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Found) return false
        if (uri != other.uri) return false
        if (createdAt != other.createdAt) return false
        return true
    }
}
