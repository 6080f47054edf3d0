package vallazo

/**
 * Lifts the leaf id from its buffer, then asks the signer for that leaf's public key.
 */
suspend fun getPublicKeyForLeafMakeCall(
    `signer`: ExternalSparkSigner, 
    `leafId`: RustBufferStruct.ByValue
) : PublicKeyBytes {
    return signer.getPublicKeyForLeaf(FfiConverterTypeExternalTreeNodeId.lift(`leafId`))
}
