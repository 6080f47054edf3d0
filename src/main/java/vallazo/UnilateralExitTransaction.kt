package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeUnilateralExitTransaction reads and writes it. */
data class UnilateralExitTransaction (
    var `kind`: UnilateralExitTxKind,
    var `nodeId`: kotlin.String? = null,
    var `txid`: kotlin.String,
    var `txHex`: kotlin.String,
    var `cpfpTxHex`: kotlin.String? = null,
    var `csvTimelockBlocks`: kotlin.UInt? = null,
    var `dependsOn`: List<kotlin.String>,
    var `status`: ConfirmationStatus
) {
    companion object
}
