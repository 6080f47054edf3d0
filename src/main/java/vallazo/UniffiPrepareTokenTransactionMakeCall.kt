/*
 * Lifts the buffer into a token-transaction request and returns the result of
 * signer.prepareTokenTransaction.
 */
package vallazo

private suspend fun uniffiPrepareTokenTransactionMakeCall(signer: ExternalSparkSigner, value: RustBufferStruct.ByValue) = signer.prepareTokenTransaction(FfiConverterTypeExternalPrepareTokenTransactionRequest.lift(value))
