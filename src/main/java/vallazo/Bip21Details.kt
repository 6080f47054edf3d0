package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBip21Details reads and writes it. */
data class Bip21Details (
    var `amountSat`: kotlin.ULong? = null,
    var `assetId`: kotlin.String? = null,
    var `uri`: kotlin.String,
    var `extras`: List<Bip21Extra>,
    var `label`: kotlin.String? = null,
    var `message`: kotlin.String? = null,
    var `paymentMethods`: List<InputType>
) {
    companion object
}
