package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSparkSigningOperator reads and writes it. */
data class SparkSigningOperator (
    var `id`: kotlin.UInt,
    var `identifier`: kotlin.String,
    var `address`: kotlin.String,
    var `identityPublicKey`: kotlin.String,
    var `caCertPem`: kotlin.String? = null
) {
    companion object
}
