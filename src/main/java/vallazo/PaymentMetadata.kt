package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePaymentMetadata reads and writes it. */
data class PaymentMetadata (
    var `parentPaymentId`: kotlin.String? = null,
    var `lnurlPayInfo`: LnurlPayInfo? = null,
    var `lnurlWithdrawInfo`: LnurlWithdrawInfo? = null,
    var `lnurlDescription`: kotlin.String? = null,
    var `conversionInfo`: ConversionInfo? = null,
    var `conversionStatus`: ConversionStatus? = null
) {
    companion object
}
