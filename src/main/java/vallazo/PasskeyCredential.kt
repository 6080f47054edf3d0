package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePasskeyCredential reads and writes it. */
data class PasskeyCredential (
    var `credentialId`: kotlin.ByteArray,
    var `userId`: kotlin.ByteArray? = null,
    var `aaguid`: kotlin.ByteArray? = null,
    var `backupEligible`: kotlin.Boolean? = null
) {
    companion object
}
