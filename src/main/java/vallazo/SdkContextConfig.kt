package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeSdkContextConfig). */
data class SdkContextConfig (
    var `network`: Network,
    var `storageDir`: kotlin.String
) {
    companion object
}
