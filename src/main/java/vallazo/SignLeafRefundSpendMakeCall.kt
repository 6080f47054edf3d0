/*
 * Lifts the leaf id and sighash buffers into their Kotlin types and returns the signer's Schnorr
 * signature for that leaf's refund spend.
 */
package vallazo

@Suppress("UNUSED_PARAMETER")
private suspend fun signLeafRefundSpendMakeCall(signer:ExternalSparkSigner,leafId: RustBufferByValue,sighash: RustBufferByValue): SchnorrSignatureBytes {

    return signer.signLeafRefundSpend(FfiConverterTypeExternalTreeNodeId.lift(leafId),FfiConverterByteArray.lift(sighash))}
