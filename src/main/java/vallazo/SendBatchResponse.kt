package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSendBatchResponse). */
data class SendBatchResponse (
    var `payments`: List<Payment>
) {
    companion object
}
