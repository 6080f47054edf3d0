package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeResolvedBatchRecipient reads and writes it. */
data class ResolvedBatchRecipient (
    var `destination`: BatchDestination,
    var `amount`: java.math.BigInteger,
    var `tokenIdentifier`: kotlin.String? = null
) {
    companion object
}
