package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeExternalStartedStaticDepositRefund reads and writes it. */
data class ExternalStartedStaticDepositRefund (
    var `signingPublicKey`: kotlin.ByteArray,
    var `nonceCommitment`: ExternalFrostCommitments,
    var `userSignature`: EcdsaSignatureBytes
) {
    companion object
}
