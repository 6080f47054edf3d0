/*
 * Completes the Rust future successfully, lowering the list of incoming changes into a buffer
 * beside a freshly allocated call status.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal class IncomingRecordsHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : Lambda<Unit>(1),
    (List<IncomingChange>) -> Unit {
    override operator fun invoke(returnValue: List<IncomingChange>) =
        UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterSequenceTypeIncomingChange.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        ).let {
            // Copies the fields into native memory before the callback reads them.
            it.write()
            uniffiFutureCallback.callback(uniffiCallbackData, it)
        }
}
