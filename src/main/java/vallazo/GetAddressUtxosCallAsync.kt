/*
 * Awaits makeCall and passes its value to handleSuccess; an exception from either step is turned
 * into a call status and given to handleError.
 */
package vallazo

internal suspend fun <T> getAddressUtxosCallAsync(
    handleSuccess: (T) -> Unit, 
    makeCall: suspend () -> T, 
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit
) {
    try {
        handleSuccess(makeCall())
    } catch (e: ChainServiceException) {
        // Typed service errors become status 1, checked ahead of the general catch.
        val liftedE = FfiConverterTypeChainServiceError.lower(e)
        handleError(
            UniffiRustCallStatusStruct.ByValue(
                1, // CALL_ERROR
                liftedE,
            )
        )
    } catch (e: Exception) {
        // Any other exception sends its toString text with status 2.
        val liftedE = FfiConverterString.lower(e.toString())
        handleError(
            UniffiRustCallStatusStruct.ByValue(
                2, // CALL_UNEXPECTED_ERROR
                liftedE,
            )
        )
    }
}
