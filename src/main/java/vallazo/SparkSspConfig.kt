package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSparkSspConfig reads and writes it. */
data class SparkSspConfig (
    var `baseUrl`: kotlin.String,
    var `identityPublicKey`: kotlin.String,
    var `schemaEndpoint`: kotlin.String? = null
) {
    companion object
}
