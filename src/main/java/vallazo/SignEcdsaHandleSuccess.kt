/*
 * Builds the success-path completion for an ECDSA signing future: it lowers the signature bytes
 * into a buffer and pairs them with a freshly allocated call status.
 */
package vallazo

internal fun `signEcdsaHandleSuccess`(`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `uniffiCallbackData`: Long): (EcdsaSignatureBytes) -> Unit {
    return { `returnValue` ->
        val uniffiReturn = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            `returnValue` = FfiConverterTypeEcdsaSignatureBytes.lower(`returnValue`),
            `callStatus` = UniffiRustCallStatusHelper.allocValue(),
        )
        // write() copies the Kotlin field values into the struct's native memory so the callback
        // reads them.
        uniffiReturn.write()
        `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiReturn)
    }
}
