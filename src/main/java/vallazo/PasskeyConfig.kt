package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePasskeyConfig reads and writes it. */
data class PasskeyConfig (
    var `defaultLabel`: kotlin.String? = null,
    var `providerOptions`: PasskeyProviderOptions? = null
) {
    companion object
}
