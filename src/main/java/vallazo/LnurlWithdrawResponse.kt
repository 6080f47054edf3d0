package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeLnurlWithdrawResponse reads and writes it. */
data class LnurlWithdrawResponse (
    var `paymentRequest`: kotlin.String,
    var `payment`: Payment? = null
) {
    companion object
}
