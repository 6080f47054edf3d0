/*
 * Reports a failed getLatestOutgoingChange call through the stored future callback, sending the
 * given call status with a buffer from RustBufferHelper.allocValue() in the return slot and the
 * unchanged callback data.
 */
package vallazo

internal class uniffiCallbackInterfaceStorageGetLatestOutgoingChangeCallbackUniffiHandleError1(
    private val `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
    private val `uniffiCallbackData`: Long,
) : (UniffiRustCallStatusStruct.ByValue) -> Unit {
    override operator fun invoke(
        `callStatus`: UniffiRustCallStatusStruct.ByValue,
    ) = `uniffiFutureCallback`.callback(
        `uniffiCallbackData`,
        UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            RustBufferHelper.allocValue(),
             `callStatus`,
        )
    )
}
