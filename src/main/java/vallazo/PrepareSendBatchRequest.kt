package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePrepareSendBatchRequest reads and writes it. */
data class PrepareSendBatchRequest (
    var `recipients`: List<BatchRecipient>
) {
    companion object
}
