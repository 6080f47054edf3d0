/*
 * Completes a getLatestOutgoingChange future with its optional OutgoingChange, which is lowered
 * into the struct's buffer beside a fresh call status and sent to the stored callback.
 */
package vallazo

internal class uniffiCallbackInterfaceStorageGetLatestOutgoingChangeCallbackUniffiHandleSuccess1(
    private val `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
    private val `uniffiCallbackData`: Long,
) : (OutgoingChange?) -> Unit {
    override operator fun invoke(
        `returnValue`: OutgoingChange?,
    ) {
        val uniffiObj = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterOptionalTypeOutgoingChange.lower(`returnValue`),
            UniffiRustCallStatusHelper.allocValue(),
        )
        // write() copies the struct's Kotlin fields into its native memory before the struct is
        // passed on.
        uniffiObj.write()
        `uniffiFutureCallback`.callback(
            `uniffiCallbackData`,
            uniffiObj,
        )
    }
}
