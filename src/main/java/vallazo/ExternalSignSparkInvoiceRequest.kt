/*
 * Holds a SignSparkInvoice request, an invoice kind plus raw invoice hash bytes, and overrides
 * equality and hashing so that two requests with equal hash bytes match.
 */
package vallazo

/**
 * Request for SignSparkInvoice.
 */
data class ExternalSignSparkInvoiceRequest (
    var kind: ExternalSparkInvoiceKind, 
    var invoiceHash: ByteArray
) {
    // Compares the hash by content rather than by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or differently typed argument fails here, so the cast below cannot throw.
        if (javaClass != other?.javaClass) return false
        other as ExternalSignSparkInvoiceRequest
        if (kind != other.kind) return false
        if (!invoiceHash.contentEquals(other.invoiceHash)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = kind.hashCode()
        // Uses the content hash so equal requests hash alike, as equals requires.
        result = 31 * result + invoiceHash.contentHashCode()
        return result
    }

    companion object
}
