package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBip21Details reads and writes it. */
data class Bip21Details (
    var `amountSat`: kotlin.ULong?,
    var `assetId`: kotlin.String?,
    var `uri`: kotlin.String,
    var `extras`: List<Bip21Extra>,
    var `label`: kotlin.String?,
    var `message`: kotlin.String?,
    var `paymentMethods`: List<InputType>
) {
    companion object
}
