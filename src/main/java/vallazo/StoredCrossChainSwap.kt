package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeStoredCrossChainSwap). */
data class StoredCrossChainSwap (
    var `id`: kotlin.String,
    var `trigger`: kotlin.String,
    var `data`: kotlin.String
) {
    companion object
}
