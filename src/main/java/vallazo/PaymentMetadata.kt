package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePaymentMetadata reads and writes it. */
data class PaymentMetadata (
    var `parentPaymentId`: kotlin.String?,
    var `lnurlPayInfo`: LnurlPayInfo?,
    var `lnurlWithdrawInfo`: LnurlWithdrawInfo?,
    var `lnurlDescription`: kotlin.String?,
    var `conversionInfo`: ConversionInfo?,
    var `conversionStatus`: ConversionStatus?
) {
    companion object
}
