package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeUnilateralExitLeaf reads and writes it. */
data class UnilateralExitLeaf (
    var `leafId`: kotlin.String,
    var `value`: kotlin.ULong
) {
    companion object
}
