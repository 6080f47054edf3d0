package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBip21Extra reads and writes it. */
data class Bip21Extra (
    var `key`: kotlin.String,
    var `value`: kotlin.String
) {
    companion object
}
