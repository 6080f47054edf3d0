package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSignInRequest reads and writes it. */
data class SignInRequest (
    var `label`: kotlin.String? = null,
    var `allowCredentials`: List<kotlin.ByteArray>? = null,
    var `preferImmediatelyAvailableCredentials`: kotlin.Boolean? = null
) {
    companion object
}
