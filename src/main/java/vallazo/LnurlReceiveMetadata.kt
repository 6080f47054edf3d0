package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeLnurlReceiveMetadata reads and writes it. */
data class LnurlReceiveMetadata (
    var `nostrZapRequest`: kotlin.String?,
    var `nostrZapReceipt`: kotlin.String?,
    var `senderComment`: kotlin.String?
) {
    companion object
}
