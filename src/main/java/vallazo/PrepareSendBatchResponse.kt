package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePrepareSendBatchResponse reads and writes it. */
data class PrepareSendBatchResponse (
    var `recipients`: List<ResolvedBatchRecipient>,
    var `totals`: List<BatchTotal>
) {
    companion object
}
