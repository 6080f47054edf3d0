package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBatchTotal reads and writes it. */
data class BatchTotal (
    var `tokenIdentifier`: kotlin.String? = null,
    var `amount`: java.math.BigInteger
) {
    companion object
}
