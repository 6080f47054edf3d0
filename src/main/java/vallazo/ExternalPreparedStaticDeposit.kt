package vallazo

/** Prepared sections for building the static deposit leaf transfer package. */
data class ExternalPreparedStaticDeposit (
    var exportedSecret: ByteArray, 
    var frostShares: List<ExternalFrostShareResult>
) {
    // Compares the secret by content rather than by array reference.
    override fun equals(other: Any?): Boolean {
        // Returns at once when both sides are the same instance, skipping the array comparison.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ExternalPreparedStaticDeposit
        if (!exportedSecret.contentEquals(other.exportedSecret)) return false
        if (frostShares != other.frostShares) return false
        return true
    }

    /**
     * Hashes the same fields as equals, with array contents, so equal instances hash alike.
     * Rewriting the secret's bytes changes the hash.
     */
    override fun hashCode(): Int {
        var result = exportedSecret.contentHashCode()
        result = 31 * result + frostShares.hashCode()
        return result
    }

    companion object
}
