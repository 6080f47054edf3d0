/*
 * Runs a suspending claim preparation call and passes its result to handleSuccess. Any Exception
 * thrown there, including one thrown by handleSuccess itself, is turned into a call status for
 * handleError.
 */
package vallazo

internal suspend fun <T> `PrepareClaimCallAsyncWithError`(
    handleSuccess: (T) -> Unit,
    makeCall: suspend () -> T,
    handleError: (UniffiRustCallStatusStruct.ByValue) -> Unit,
) {
    @Suppress("TooGenericExceptionCaught")
    try {
        val it = makeCall()
        handleSuccess(it)
    } catch (e: kotlin.Exception) {
        // A SignerException is lowered with status 1, and any other Exception gets status 2 with
        // its toString text.
        if (e is SignerException) {
            val error = `UniffiRustCallStatusStruct`.`ByValue`(1.toByte(), `FfiConverterTypeSignerError`.lower(e))
            handleError(error)
        } else {
            val error = `UniffiRustCallStatusStruct`.`ByValue`(2.toByte(),`FfiConverterString`.lower(e.toString()))
            handleError(error)
        }
    }
}
