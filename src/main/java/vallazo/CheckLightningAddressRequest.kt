package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeCheckLightningAddressRequest reads and writes it. */
data class CheckLightningAddressRequest (
    var `username`: kotlin.String
) {
    companion object
}
