package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeRegisterRequest). */
data class RegisterRequest (
    var `label`: kotlin.String? = null
) {
    companion object
}
