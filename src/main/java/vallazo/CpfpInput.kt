package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeCpfpInput). */
data class CpfpInput (
    var `txid`: kotlin.String,
    var `vout`: kotlin.UInt,
    var `value`: kotlin.ULong,
    var `pubkey`: kotlin.String,
    var `fundingKind`: CpfpFundingKind
) {
    companion object
}
