package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeLnurlReceiveMetadata reads and writes it. */
data class LnurlReceiveMetadata (
    var `nostrZapRequest`: kotlin.String? = null,
    var `nostrZapReceipt`: kotlin.String? = null,
    var `senderComment`: kotlin.String? = null
) {
    companion object
}
