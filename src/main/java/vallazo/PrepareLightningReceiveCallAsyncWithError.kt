/*
 * Runs a suspending lightning receive preparation and feeds the result to handleSuccess. An
 * Exception from either step goes to handleError as a call status instead.
 */
package vallazo

internal suspend fun <T> `PrepareLightningReceiveCallAsyncWithError`(
    handleSuccess: (T) -> Unit,
    makeCall: suspend () -> T,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    @Suppress("TooGenericExceptionCaught")
    try {
        val it = makeCall()
        handleSuccess(it)
    } catch (e: kotlin.Exception) {
        // SignerException maps to status 1 with the lowered error, and anything else maps to
        // status 2 with toString text.
        if (e is SignerException) {
            val error = `UniffiRustCallStatusStruct`.`ByValue`(1.toByte(), `FfiConverterTypeSignerError`.lower(e))
            handleError(error)
        } else {
            val error = `UniffiRustCallStatusStruct`.`ByValue`(2.toByte(),`FfiConverterString`.lower(e.toString()))
            handleError(error)
        }
    }
}
