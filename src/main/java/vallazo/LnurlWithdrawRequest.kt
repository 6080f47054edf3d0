package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeLnurlWithdrawRequest reads and writes it. */
data class LnurlWithdrawRequest (
    var `amountSats`: kotlin.ULong,
    var `withdrawRequest`: LnurlWithdrawRequestDetails,
    var `completionTimeoutSecs`: kotlin.UInt? = null
) {
    companion object
}
