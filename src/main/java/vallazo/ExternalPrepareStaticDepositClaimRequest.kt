package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalPrepareStaticDepositClaimRequest reads and writes it. */
data class ExternalPrepareStaticDepositClaimRequest (
    var `index`: kotlin.UInt,
    var `userStatement`: kotlin.ByteArray
) {
    companion object
}
