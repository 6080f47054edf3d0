package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeGetInfoResponse reads and writes it. */
data class GetInfoResponse (
    var `identityPubkey`: kotlin.String,
    var `balanceSats`: kotlin.ULong,
    var `tokenBalances`: Map<kotlin.String, TokenBalance>
) {
    companion object
}
