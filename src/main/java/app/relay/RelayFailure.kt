/*
 * Holds the URL, optional HTTP code and message for one failed relay, with equality, hashing and
 * text form all based on those three fields.
 */
package app.relay

/** Structured failure detail for a single relay. */
class RelayFailure(relayUrl: String, httpCode: Int?, message: String) {
    val relayUrl: String
    val httpCode: Int?
    val message: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelayFailure) return false
        return relayUrl == other.relayUrl && httpCode == other.httpCode && message == other.message
    }

    override fun hashCode(): Int {
        var result = relayUrl.hashCode()
        // A null httpCode contributes 0, and since equals compares the same three fields, equal
        // failures always hash equally.
        result = 31 * result + (httpCode?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        // E.g. "RelayFailure(relayUrl=u, httpCode=null, message=m)" when no code is known.
        return "RelayFailure(relayUrl=" + relayUrl + ", httpCode=" + httpCode + ", message=" + message + ")"
    }

    init {
        this.relayUrl = relayUrl
        this.httpCode = httpCode
        this.message = message
    }
}
