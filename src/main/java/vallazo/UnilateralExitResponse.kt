package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeUnilateralExitResponse reads and writes it. */
data class UnilateralExitResponse (
    var `recoverableValueSat`: kotlin.ULong,
    var `totalFeeSat`: kotlin.ULong,
    var `leaves`: List<UnilateralExitLeaf>,
    var `transactions`: List<UnilateralExitTransaction>
) {
    companion object
}
