package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeRegisterResponse reads and writes it. */
data class RegisterResponse (
    var `wallet`: Wallet,
    var `credential`: PasskeyCredential? = null
) {
    companion object
}
