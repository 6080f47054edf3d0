package vallazo

/** A record of the wallet SDK's bindings without fields, as FfiConverterTypeBolt12InvoiceRequestDetails reads and writes it. */
object Bolt12InvoiceRequestDetails
