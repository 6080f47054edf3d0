package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeLightningAddressInfo reads and writes it. */
data class LightningAddressInfo (
    var `description`: kotlin.String,
    var `lightningAddress`: kotlin.String,
    var `lnurl`: LnurlInfo,
    var `username`: kotlin.String
) {
    companion object
}
