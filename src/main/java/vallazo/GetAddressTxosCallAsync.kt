/*
 * Awaits makeCall and hands its value to handleSuccess; any exception, including one thrown by
 * handleSuccess itself, becomes a status for handleError instead.
 */
package vallazo

internal suspend fun <T> getAddressTxosCallAsync(
    handleSuccess: (T) -> Unit, 
    makeCall: suspend () -> T, 
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit
) {
    try {
        handleSuccess(makeCall())
    } catch (e: ChainServiceException) {
        // Typed service errors are lowered as status 1, caught before the general branch.
        val liftedE = FfiConverterTypeChainServiceError.lower(e)
        handleError(
            UniffiRustCallStatusStruct.ByValue(
                1, // CALL_ERROR
                liftedE,
            )
        )
    } catch (e: Exception) {
        // Other exceptions send their toString text with status 2.
        val liftedE = FfiConverterString.lower(e.toString())
        handleError(
            UniffiRustCallStatusStruct.ByValue(
                2, // CALL_UNEXPECTED_ERROR
                liftedE,
            )
        )
    }
}
