package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeTurnkeyConfig reads and writes it. */
data class TurnkeyConfig (
    var `baseUrl`: kotlin.String?,
    var `organizationId`: kotlin.String,
    var `apiPublicKey`: kotlin.String,
    var `apiPrivateKey`: kotlin.String,
    var `walletId`: kotlin.String,
    var `network`: Network,
    var `accountNumber`: kotlin.UInt?,
    var `identityPublicKey`: kotlin.String?,
    var `retry`: TurnkeyRetryConfig?,
    var `maxRps`: kotlin.UInt?
) {
    companion object
}
