/*
 * Wraps a suspending Storage call so that its outcome always reaches one of the two handlers, with
 * any Exception converted to a call status.
 */
package vallazo

import kotlinx.coroutines.CoroutineScope

internal suspend fun <`ReturnType` : Any?> CoroutineScope.`uniffiCallbackInterfaceStorageGetPaymentByInvoiceCallbackInlinedUniffiTraitInterfaceCallAsyncWithError1`(
    `handleSuccess`: (`ReturnType`) -> Unit,
    `makeCall`: suspend () -> `ReturnType`,
    `handleError`: (UniffiRustCallStatusStruct.ByValue) -> Unit
) {
    try {
        // A CancellationException is an Exception, so a cancelled call is caught here and reported
        // with status 2.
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
            // The text comes from toString(), so IllegalStateException("x") is sent as
            // "java.lang.IllegalStateException: x".
            handleError(
                UniffiRustCallStatusStruct.ByValue(
                    2.toByte(),
                    FfiConverterString.lower(e.toString())
                )
            )
        }
    }
}
