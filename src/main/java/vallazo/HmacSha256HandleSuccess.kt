/*
 * Builds the success-path completion for an HMAC future: it lowers the hashed bytes into a buffer
 * and pairs them with a freshly allocated call status.
 */
package vallazo

internal fun `hmacSha256HandleSuccess`(`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long): (HashedMessageBytes) -> Unit {
    return { `returnValue` ->
        val uniffiReturn = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            `returnValue` = FfiConverterTypeHashedMessageBytes.lower(`returnValue`),
            `callStatus` = UniffiRustCallStatusHelper.allocValue(),
        )
        // write() copies the Kotlin field values into the struct's native memory so the callback
        // reads them.
        uniffiReturn.write()
        `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiReturn)
    }
}
