package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeTurnkeyConfig reads and writes it. */
data class TurnkeyConfig (
    var `baseUrl`: kotlin.String? = null,
    var `organizationId`: kotlin.String,
    var `apiPublicKey`: kotlin.String,
    var `apiPrivateKey`: kotlin.String,
    var `walletId`: kotlin.String,
    var `network`: Network,
    var `accountNumber`: kotlin.UInt? = null,
    var `identityPublicKey`: kotlin.String? = null,
    var `retry`: TurnkeyRetryConfig? = null,
    var `maxRps`: kotlin.UInt? = null
) {
    companion object
}
