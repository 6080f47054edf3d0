/*
 * Awaits makeCall for the static deposit key and sends its result to handleSuccess, or encodes the
 * failure as a status for handleError.
 */
package vallazo

public suspend fun <T> getStaticDepositPublicKeyCallAsync(handleSuccess: (T) -> Unit, makeCall: suspend () -> T, handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit) {
    try {
            // Because handleSuccess is inside the try, its own exceptions are also sent to
            // handleError.
            handleSuccess(makeCall())
        } catch (e: Exception) {
            // Status 1 carries a SignerException, status 2 any other failure as text.
            if (e is SignerException)  {
                val errorBuf = FfiConverterTypeSignerError.lower(e)
                val rustCallStatus = UniffiRustCallStatusStruct.ByValue(1.toByte(), errorBuf)
                handleError(rustCallStatus)
            } else {
                // A non-signer exception keeps only its toString text, such as
                // "java.io.IOException: closed".
                val rustCallStatus = UniffiRustCallStatusStruct.ByValue(2.toByte(), FfiConverterString.lower(e.toString()))
                handleError(rustCallStatus)
            }
        }
}
