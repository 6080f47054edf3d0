package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalFrostCommitments reads and writes it. */
data class ExternalFrostCommitments (
    var `hidingCommitment`: kotlin.ByteArray,
    var `bindingCommitment`: kotlin.ByteArray,
    var `noncesCiphertext`: kotlin.ByteArray
) {
    companion object
}
