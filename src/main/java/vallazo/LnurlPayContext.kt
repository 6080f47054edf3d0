package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeLnurlPayContext). */
data class LnurlPayContext (
    var `domain`: kotlin.String,
    var `comment`: kotlin.String? = null
) {
    companion object
}
