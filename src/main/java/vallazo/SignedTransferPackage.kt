package vallazo

/** A record of the wallet SDK's bindings, as FfiConverterTypeSignedTransferPackage reads and writes it. */
data class SignedTransferPackage (
    var `unsigned_`: UnsignedTransferPackage,
    var `signature`: TransferSignature
) {
    companion object
}
