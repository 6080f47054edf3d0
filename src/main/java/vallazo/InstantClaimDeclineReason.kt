package vallazo

/** A tagged union of the wallet SDK's bindings, as FfiConverterTypeInstantClaimDeclineReason reads and writes it (tag = variant number). */
sealed class InstantClaimDeclineReason {
    object NoPlan : InstantClaimDeclineReason()

    data class FeeExceeded(
        val `maxBps`: kotlin.UInt,
        val `quotedBps`: kotlin.UInt,
        val `quotedSats`: kotlin.ULong
    ) : InstantClaimDeclineReason() {
        companion object
    }

    object SubmissionFailed : InstantClaimDeclineReason()

    companion object
}
