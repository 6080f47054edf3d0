package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSetLnurlMetadataItem reads and writes it. */
data class SetLnurlMetadataItem (
    var `paymentHash`: kotlin.String,
    var `senderComment`: kotlin.String? = null,
    var `nostrZapRequest`: kotlin.String? = null,
    var `nostrZapReceipt`: kotlin.String? = null
) {
    companion object
}
