/*
 * Holds the parsed fields of a BOLT11 invoice. The nullable fields default to null, so callers may
 * leave them out; every other field, including the list of routing hints, must be passed in.
 */
package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeBolt11InvoiceDetails). */
data class Bolt11InvoiceDetails (
    var `amountMsat`: kotlin.ULong? = null,
    var `description`: kotlin.String? = null,
    var `descriptionHash`: kotlin.String? = null,
    var `expiry`: kotlin.ULong,
    var `invoice`: kotlin.String,
    var `minFinalCltvExpiryDelta`: kotlin.ULong,
    var `network`: BitcoinNetwork,
    var `payeePubkey`: kotlin.String,
    var `paymentHash`: kotlin.String,
    var `paymentSecret`: kotlin.String,
    var `routingHints`: List<Bolt11RouteHint>,
    var `timestamp`: kotlin.ULong
) {
    companion object
}
