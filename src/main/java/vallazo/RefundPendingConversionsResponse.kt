package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeRefundPendingConversionsResponse). */
data class RefundPendingConversionsResponse (
    var `refundedCount`: kotlin.UInt
) {
    companion object
}
