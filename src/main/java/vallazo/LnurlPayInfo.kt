package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeLnurlPayInfo). */
data class LnurlPayInfo (
    var `lnAddress`: kotlin.String?,
    var `comment`: kotlin.String?,
    var `domain`: kotlin.String?,
    var `metadata`: kotlin.String?,
    var `processedSuccessAction`: SuccessActionProcessed?,
    var `rawSuccessAction`: SuccessAction?
) {
    companion object
}
