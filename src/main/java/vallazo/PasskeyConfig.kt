package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePasskeyConfig reads and writes it. */
data class PasskeyConfig (
    var `defaultLabel`: kotlin.String?,
    var `providerOptions`: PasskeyProviderOptions?
) {
    companion object
}
