package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSignInResponse reads and writes it. */
data class SignInResponse (
    var `wallet`: Wallet,
    var `labels`: List<kotlin.String>,
    var `credential`: PasskeyCredential? = null
) {
    companion object
}
