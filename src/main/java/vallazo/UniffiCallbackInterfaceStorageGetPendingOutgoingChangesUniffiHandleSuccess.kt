/*
 * Completes the foreign future for a getPendingOutgoingChanges call that succeeded, serializing
 * the returned list into a buffer and pairing it with a newly allocated call status.
 */
package vallazo

internal class UniffiCallbackInterfaceStorageGetPendingOutgoingChangesUniffiHandleSuccess(
    val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    val uniffiCallbackData: Long,
) : (List<OutgoingChange>) -> Unit {
    override operator fun invoke(returnValue: List<OutgoingChange>) {
        val value = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterSequenceTypeOutgoingChange.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        )
        // Copies the struct's fields into native memory (JNA) before the struct is handed to the
        // callback.
        value.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            value,
        )
    }
}
