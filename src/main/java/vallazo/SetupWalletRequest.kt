package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSetupWalletRequest reads and writes it. */
data class SetupWalletRequest (
    var `label`: kotlin.String? = null,
    var `publishLabel`: kotlin.Boolean,
    var `allowCredentials`: List<kotlin.ByteArray>,
    var `preferImmediatelyAvailableCredentials`: kotlin.Boolean? = null
) {
    companion object
}
