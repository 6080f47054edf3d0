package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeLnurlPayResponse reads and writes it. */
data class LnurlPayResponse (
    var `payment`: Payment,
    var `successAction`: SuccessActionProcessed? = null
) {
    companion object
}
