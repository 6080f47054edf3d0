package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeInstantClaimStatus reads and writes it (tag = variant number). */
sealed class InstantClaimStatus {
    data class Declined(
        val `reason`: InstantClaimDeclineReason
    ) : InstantClaimStatus() {
        companion object
    }

    data class Submitted(
        val `claimId`: kotlin.String
    ) : InstantClaimStatus() {
        companion object
    }

    companion object
}
