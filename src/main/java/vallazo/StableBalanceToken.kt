package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeStableBalanceToken reads and writes it. */
data class StableBalanceToken (
    var `label`: kotlin.String,
    var `tokenIdentifier`: kotlin.String
) {
    companion object
}
