package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeLnurlPayRequest). */
data class LnurlPayRequest (
    var `prepareResponse`: PrepareLnurlPayResponse,
    var `idempotencyKey`: kotlin.String? = null
) {
    companion object
}
