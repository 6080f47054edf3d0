package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeImportUnilateralExitStateResponse reads and writes it. */
data class ImportUnilateralExitStateResponse (
    var `importedLeaves`: kotlin.UInt,
    var `skippedForeignLeaves`: kotlin.UInt,
    var `skippedConflictingLeaves`: kotlin.UInt,
    var `skippedChains`: kotlin.UInt
) {
    companion object
}
