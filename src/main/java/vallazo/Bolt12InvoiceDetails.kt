package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeBolt12InvoiceDetails). */
data class Bolt12InvoiceDetails (
    var `amountMsat`: kotlin.ULong,
    var `invoice`: kotlin.String
) {
    companion object
}
