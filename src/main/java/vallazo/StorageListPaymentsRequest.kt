package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeStorageListPaymentsRequest reads and writes it. */
data class StorageListPaymentsRequest (
    var `typeFilter`: List<PaymentType>? = null,
    var `statusFilter`: List<PaymentStatus>? = null,
    var `assetFilter`: AssetFilter? = null,
    var `paymentDetailsFilter`: List<StoragePaymentDetailsFilter>? = null,
    var `fromTimestamp`: kotlin.ULong? = null,
    var `toTimestamp`: kotlin.ULong? = null,
    var `offset`: kotlin.UInt? = null,
    var `limit`: kotlin.UInt? = null,
    var `sortAscending`: kotlin.Boolean? = null
) {
    companion object
}
