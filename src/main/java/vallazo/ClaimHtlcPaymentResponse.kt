package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeClaimHtlcPaymentResponse). */
data class ClaimHtlcPaymentResponse (
    var `payment`: Payment
) {
    companion object
}
