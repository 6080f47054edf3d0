/*
 * Runs one Storage call and routes its outcome: a returned value goes to handleSuccess, and any
 * thrown Exception is turned into a call status for handleError.
 */
package vallazo

import kotlinx.coroutines.CoroutineScope

internal suspend fun <`ReturnType` : Any?> CoroutineScope.`uniffiCallbackInterfaceStorageGetPaymentByIdCallbackInlinedUniffiTraitInterfaceCallAsyncWithError1`(
    `handleSuccess`: (`ReturnType`) -> Unit,
    `makeCall`: suspend () -> `ReturnType`,
    `handleError`: (UniffiRustCallStatusStruct.ByValue) -> Unit
) {
    try {
        // handleSuccess runs inside the try, so an Exception raised while lowering the result is
        // also reported through handleError instead of being thrown.
        handleSuccess(`makeCall`())
    } catch (e: Exception) {
        // Status 1 carries a StorageException, status 2 any other exception as text
        if (e is StorageException) {
            handleError(
                UniffiRustCallStatusStruct.ByValue(
                    1.toByte(),
                    FfiConverterTypeStorageError.lower(e)
                )
            )
        } else {
            handleError(
                UniffiRustCallStatusStruct.ByValue(
                    2.toByte(),
                    FfiConverterString.lower(e.toString())
                )
            )
        }
    }
}
