package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalStartStaticDepositRefundRequest reads and writes it. */
data class ExternalStartStaticDepositRefundRequest (
    var `index`: kotlin.UInt,
    var `userStatement`: kotlin.ByteArray
) {
    companion object
}
