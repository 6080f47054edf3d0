package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeClaimHtlcPaymentRequest). */
data class ClaimHtlcPaymentRequest (
    var `preimage`: kotlin.String
) {
    companion object
}
