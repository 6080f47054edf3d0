/*
 * Plain value holder for six decoded invoice fields, four of them nullable, with structural
 * equality, a matching hash and a readable string form.
 */
package app.nostr2

class DecodedInvoice(
    val amountSats: Long?,
    val paymentHash: String?,
    val description: String?,
    val descriptionHash: String?,
    val expiry: Long,
    val timestamp: Long
) {
    /**
     * Compares field by field and stops at the first mismatch; two nulls in the same field count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecodedInvoice) return false

        if (amountSats != other.amountSats) return false
        if (paymentHash != other.paymentHash) return false
        if (description != other.description) return false
        if (descriptionHash != other.descriptionHash) return false
        if (expiry != other.expiry) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0 and each step multiplies by 31, so instances that are equal
        // under equals always yield the same hash.
        var result = amountSats?.hashCode() ?: 0
        result = 31 * result + (paymentHash?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (descriptionHash?.hashCode() ?: 0)
        result = 31 * result + expiry.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "DecodedInvoice(amountSats=$amountSats, paymentHash=$paymentHash, description=$description, descriptionHash=$descriptionHash, expiry=$expiry, timestamp=$timestamp)"
    }
}
