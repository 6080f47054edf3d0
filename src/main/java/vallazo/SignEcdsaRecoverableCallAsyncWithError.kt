/*
 * Generic form of the async call wrapper: it runs makeCall and passes its result of any type T to
 * handleSuccess. It maps a thrown SignerException to status 1 and any other exception to status 2,
 * each reported through handleError.
 */
package vallazo

internal suspend fun <T> `signEcdsaRecoverableCallAsyncWithError`(
    `handleSuccess`: (T) -> Unit,
    `makeCall`: suspend () -> T,
    `handleError`: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    try {
        // handleSuccess runs only if makeCall returns without throwing.
        val result = makeCall()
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
                // Only the exception's toString text crosses over, not its type.
                val returnData = FfiConverterString.lower(e.toString())
                `handleError`(UniffiRustCallStatusStruct.ByValue(2.toByte(), returnData))
            }
        }
    }
}
