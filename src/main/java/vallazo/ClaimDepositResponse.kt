package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeClaimDepositResponse). */
data class ClaimDepositResponse (
    var `payment`: Payment
) {
    companion object
}
