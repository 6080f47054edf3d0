package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeClaimTransferRequest). */
data class ClaimTransferRequest (
    var `authorization`: kotlin.String
) {
    companion object
}
