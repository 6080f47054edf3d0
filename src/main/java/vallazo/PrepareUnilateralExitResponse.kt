package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePrepareUnilateralExitResponse reads and writes it. */
data class PrepareUnilateralExitResponse (
    var `leaves`: List<UnilateralExitLeaf>,
    var `recoverableValueSat`: kotlin.ULong,
    var `totalFeeSat`: kotlin.ULong,
    var `fanoutFeeSat`: kotlin.ULong,
    var `singleUtxoFundingSat`: kotlin.ULong,
    var `perBranchFunding`: List<PerBranchFunding>,
    var `feeRateSatPerVbyte`: kotlin.ULong,
    var `destination`: kotlin.String
) {
    companion object
}
