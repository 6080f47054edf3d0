package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeLnurlWithdrawInfo reads and writes it. */
data class LnurlWithdrawInfo (
    var `withdrawUrl`: kotlin.String
) {
    companion object
}
