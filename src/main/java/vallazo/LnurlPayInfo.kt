package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeLnurlPayInfo). */
data class LnurlPayInfo (
    var `lnAddress`: kotlin.String? = null,
    var `comment`: kotlin.String? = null,
    var `domain`: kotlin.String? = null,
    var `metadata`: kotlin.String? = null,
    var `processedSuccessAction`: SuccessActionProcessed? = null,
    var `rawSuccessAction`: SuccessAction? = null
) {
    companion object
}
