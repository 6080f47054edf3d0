package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeUnilateralExitTransaction reads and writes it. */
data class UnilateralExitTransaction (
    var `kind`: UnilateralExitTxKind,
    var `nodeId`: kotlin.String?,
    var `txid`: kotlin.String,
    var `txHex`: kotlin.String,
    var `cpfpTxHex`: kotlin.String?,
    var `csvTimelockBlocks`: kotlin.UInt?,
    var `dependsOn`: List<kotlin.String>,
    var `status`: ConfirmationStatus
) {
    companion object
}
