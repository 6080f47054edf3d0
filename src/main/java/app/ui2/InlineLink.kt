/*
 * Wraps a url as a PendingNavCallback whose equality and hash depend only on url. toString reports
 * it as InlineLinkSegment.
 */
package app.ui2

class InlineLink(
    val url: String
) : PendingNavCallback {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InlineLink) {
            return false
        }
        if (url != other.url) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "InlineLinkSegment(url=$url)"
}
