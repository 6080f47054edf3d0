package vallazo

// Async helper for callback interface foreign futures
suspend fun <T> uniffiCallbackInterfaceExternalSparkSignerSignStaticDepositRefundAsyncCall(
    makeCall: suspend () -> T,
    handleSuccess: (T) -> Unit,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    // The try covers handleSuccess too, so a throw while lowering the refund result is reported
    // through handleError.
    try {
        val returnedVal = makeCall()
        handleSuccess(returnedVal)
    } catch (e: Exception) {
        // Only Exception is caught; any other Throwable escapes this helper.
        if (e is SignerException) {
            // Expected error, serialized with the signer error converter
            handleError(UniffiRustCallStatusStruct.ByValue(1.toByte(), FfiConverterTypeSignerError.lower(e)))
        } else {
            // Unexpected error, passed on as its string form
            handleError(UniffiRustCallStatusStruct.ByValue(2.toByte(), FfiConverterString.lower(e.toString())))
        }
    }
}
