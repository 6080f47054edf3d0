/*
 * Builds the error-path completion for an ECDSA signing future: each call status it receives is
 * reported through the future callback, with the captured callback data.
 */
package vallazo

internal fun `signEcdsaHandleError`(`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long): (UniffiRustCallStatusStruct.ByValue) -> Unit {
    // The return value field gets a fresh buffer from RustBufferHelper.allocValue. Only callStatus
    // carries the outcome.
    return { `callStatus` ->
        `uniffiFutureCallback`.callback(
            `uniffiCallbackData`,
            UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                `returnValue` = RustBufferHelper.allocValue(),
                `callStatus` = `callStatus`,
            )
        )
    }
}
