package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeLnurlAuthRequestDetails). */
data class LnurlAuthRequestDetails (
    var `k1`: kotlin.String,
    var `action`: kotlin.String? = null,
    var `domain`: kotlin.String,
    var `url`: kotlin.String
) {
    companion object
}
