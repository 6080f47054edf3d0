package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeListPaymentsRequest reads and writes it. */
data class ListPaymentsRequest (
    var `typeFilter`: List<PaymentType>?,
    var `statusFilter`: List<PaymentStatus>?,
    var `assetFilter`: AssetFilter?,
    var `paymentDetailsFilter`: List<PaymentDetailsFilter>?,
    var `fromTimestamp`: kotlin.ULong?,
    var `toTimestamp`: kotlin.ULong?,
    var `offset`: kotlin.UInt?,
    var `limit`: kotlin.UInt?,
    var `sortAscending`: kotlin.Boolean?
) {
    companion object
}
