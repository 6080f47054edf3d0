package vallazo

/** A record of the wallet SDK's bindings (FfiConverterTypeRegisterLightningAddressRequest). */
data class RegisterLightningAddressRequest (
    var `username`: kotlin.String,
    var `description`: kotlin.String? = null
) {
    companion object
}
