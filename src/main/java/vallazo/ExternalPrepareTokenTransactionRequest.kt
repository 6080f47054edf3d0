package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalPrepareTokenTransactionRequest reads and writes it. */
data class ExternalPrepareTokenTransactionRequest (
    var `kind`: ExternalTokenTransactionKind,
    var `digest`: kotlin.ByteArray
) {
    companion object
}
