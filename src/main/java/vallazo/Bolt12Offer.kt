package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeBolt12Offer reads and writes it. */
data class Bolt12Offer (
    var `offer`: kotlin.String,
    var `source`: PaymentRequestSource
) {
    companion object
}
