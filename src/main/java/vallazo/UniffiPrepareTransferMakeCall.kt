/*
 * Lifts the buffer into a transfer request and returns the result of signer.prepareTransfer.
 */
package vallazo

private suspend fun uniffiPrepareTransferMakeCall(signer: ExternalSparkSigner, value: RustBufferStruct.ByValue) = signer.prepareTransfer(FfiConverterTypeExternalPrepareTransferRequest.lift(value))
