/*
 * Awaits makeCall and sends its result to handleSuccess, or encodes a caught Exception as status 1
 * or 2 for handleError.
 */
package vallazo

public suspend fun <T> getPublicKeyForLeafCallAsync(handleSuccess: (T) -> Unit, makeCall: suspend () -> T, handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit) {
    try {
            // An exception thrown by handleSuccess lands in the same catch and reaches
            // handleError.
            handleSuccess(makeCall())
        } catch (e: Exception) {
            // Status 1 carries a SignerException, status 2 any other failure as text.
            if (e is SignerException)  {
                val errorBuf = FfiConverterTypeSignerError.lower(e)
                val rustCallStatus = UniffiRustCallStatusStruct.ByValue(1.toByte(), errorBuf)
                handleError(rustCallStatus)
            } else {
                // Coroutine cancellation throws CancellationException, which is an Exception, so
                // it is also reported here as status 2.
                val rustCallStatus = UniffiRustCallStatusStruct.ByValue(2.toByte(), FfiConverterString.lower(e.toString()))
                handleError(rustCallStatus)
            }
        }
}
