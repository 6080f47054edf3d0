package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypePasskeyCredential reads and writes it. */
data class PasskeyCredential (
    var `credentialId`: kotlin.ByteArray,
    var `userId`: kotlin.ByteArray?,
    var `aaguid`: kotlin.ByteArray?,
    var `backupEligible`: kotlin.Boolean?
) {
    companion object
}
