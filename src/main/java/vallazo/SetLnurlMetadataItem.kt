package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSetLnurlMetadataItem reads and writes it. */
data class SetLnurlMetadataItem (
    var `paymentHash`: kotlin.String,
    var `senderComment`: kotlin.String?,
    var `nostrZapRequest`: kotlin.String?,
    var `nostrZapReceipt`: kotlin.String?
) {
    companion object
}
