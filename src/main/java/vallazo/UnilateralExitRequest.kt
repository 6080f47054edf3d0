package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeUnilateralExitRequest reads and writes it. */
data class UnilateralExitRequest (
    var `prepared`: PrepareUnilateralExitResponse,
    var `fundingInputs`: List<CpfpInput>
) {
    companion object
}
