package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeLightningAddressDetails reads and writes it. */
data class LightningAddressDetails (
    var `address`: kotlin.String,
    var `payRequest`: LnurlPayRequestDetails
) {
    companion object
}
