package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypePaymentRequestSource). */
data class PaymentRequestSource (
    var `bip21Uri`: kotlin.String? = null,
    var `bip353Address`: kotlin.String? = null
) {
    companion object
}
