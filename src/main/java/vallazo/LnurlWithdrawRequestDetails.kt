package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeLnurlWithdrawRequestDetails reads and writes it. */
data class LnurlWithdrawRequestDetails (
    var `callback`: kotlin.String,
    var `k1`: kotlin.String,
    var `defaultDescription`: kotlin.String,
    var `minWithdrawable`: kotlin.ULong,
    var `maxWithdrawable`: kotlin.ULong
) {
    companion object
}
