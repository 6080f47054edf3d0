package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePrepareUnilateralExitRequest reads and writes it. */
data class PrepareUnilateralExitRequest (
    var `feeRateSatPerVbyte`: kotlin.ULong,
    var `fundingKind`: CpfpFundingKind,
    var `destination`: kotlin.String,
    var `selection`: ExitLeafSelection
) {
    companion object
}
