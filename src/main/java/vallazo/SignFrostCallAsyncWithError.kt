/*
 * Awaits the call and passes its result to handleSuccess. An exception thrown by either one
 * becomes a call status for handleError, with code 1 for SignerException and code 2 for anything
 * else.
 */
package vallazo

@Suppress("UNUSED_PARAMETER")
private suspend fun <T> signFrostCallAsyncWithError(
    handleSuccess: (T) -> Unit,
    makeCall: suspend () -> T,
    handleError: (UniffiRustCallStatusByValue) -> Unit,
) {
    try {
       handleSuccess(makeCall())
    } catch(e: SignerException) {
        handleError(UniffiRustCallStatusByValue(1.toByte(), FfiConverterTypeSignerError.lower(e)))
    } catch (e: Exception) {
        // Catch Exception subclasses that aren't declared on the method
        handleError(UniffiRustCallStatusByValue(2.toByte(), FfiConverterString.lower(e.toString())))
    }
}
