/*
 * Runs the suspending HMAC call and hands its result to handleSuccess. If the call fails, it
 * builds a call status struct carrying the lowered error data and passes it to handleError
 * instead.
 */
package vallazo

internal suspend fun `hmacSha256CallAsyncWithError`(
    `handleSuccess`: (HashedMessageBytes) -> Unit,
    `makeCall`: suspend () -> HashedMessageBytes,
    `handleError`: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    try {
        // makeCall suspends here. handleSuccess runs only if makeCall returns without throwing.
        val result = makeCall()
        // An exception thrown by handleSuccess is also caught below and reported through
        // handleError.
        `handleSuccess`(result)
    }
    catch (e: Exception) {
        // Status 1 carries a lowered SignerError, status 2 an unexpected error message
        when (e) {
            is SignerException -> {
                val returnData = FfiConverterTypeSignerError.lower(e)
                `handleError`(UniffiRustCallStatusStruct.ByValue(1.toByte(), returnData))
            }
            else -> {
                // Any other exception is reduced to its toString text, so its exception type and
                // stack are not carried across.
                val returnData = FfiConverterString.lower(e.toString())
                `handleError`(UniffiRustCallStatusStruct.ByValue(2.toByte(), returnData))
            }
        }
    }
}
