/*
 * Runs a suspending call and passes its result to handleSuccess, or turns any caught Exception
 * into a call status for handleError.
 */
package vallazo

public suspend fun <T> getIdentityPublicKeyCallAsync(handleSuccess: (T) -> Unit, makeCall: suspend () -> T, handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit) {
    try {
            // handleSuccess runs inside the try, so an exception it throws is also reported
            // through handleError.
            handleSuccess(makeCall())
        } catch (e: Exception) {
            // Status 1 carries a SignerException, status 2 any other failure as text.
            if (e is SignerException)  {
                val errorBuf = FfiConverterTypeSignerError.lower(e)
                val rustCallStatus = UniffiRustCallStatusStruct.ByValue(1.toByte(), errorBuf)
                handleError(rustCallStatus)
            } else {
                // For example, IllegalStateException("bad") becomes status 2 carrying the text
                // "java.lang.IllegalStateException: bad".
                val rustCallStatus = UniffiRustCallStatusStruct.ByValue(2.toByte(), FfiConverterString.lower(e.toString()))
                handleError(rustCallStatus)
            }
        }
}
