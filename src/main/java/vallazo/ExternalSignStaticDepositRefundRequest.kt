/*
 * Holds a SignStaticDepositRefund request: an index, sighash and verifying key bytes, a FROST
 * nonce commitment, and statechain commitments, signatures and public keys paired by identifier.
 * Equality and hashing compare both byte arrays by content and every other field by its own
 * equals.
 */
package vallazo

/**
 * Request for SignStaticDepositRefund.
 */
data class ExternalSignStaticDepositRefundRequest (
    var index: UInt, 
    var sighash: ByteArray, 
    var verifyingKey: ByteArray, 
    var nonceCommitment: ExternalFrostCommitments, 
    var statechainCommitments: List<IdentifierCommitmentPair>, 
    var statechainSignatures: List<IdentifierSignaturePair>, 
    var statechainPublicKeys: List<IdentifierPublicKeyPair>
) {
    // Compares the byte arrays by content rather than by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or differently typed argument fails here, so the cast below cannot throw.
        if (javaClass != other?.javaClass) return false
        other as ExternalSignStaticDepositRefundRequest
        if (index != other.index) return false
        if (!sighash.contentEquals(other.sighash)) return false
        if (!verifyingKey.contentEquals(other.verifyingKey)) return false
        if (nonceCommitment != other.nonceCommitment) return false
        // The lists compare element by element in order, so the same pairs in another order are
        // unequal.
        if (statechainCommitments != other.statechainCommitments) return false
        if (statechainSignatures != other.statechainSignatures) return false
        if (statechainPublicKeys != other.statechainPublicKeys) return false
        return true
    }

    override fun hashCode(): Int {
        var result = index.hashCode()
        // Folds in each field that equals checks, in the same order, with multiplier 31.
        result = 31 * result + sighash.contentHashCode()
        result = 31 * result + verifyingKey.contentHashCode()
        result = 31 * result + nonceCommitment.hashCode()
        result = 31 * result + statechainCommitments.hashCode()
        result = 31 * result + statechainSignatures.hashCode()
        result = 31 * result + statechainPublicKeys.hashCode()
        return result
    }

    companion object
}
