/*
 * Completes the Rust future successfully, lowering the revision to a raw 64-bit value beside a
 * freshly allocated call status.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal class LastRevisionHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteU64,
    private val uniffiCallbackData: Long,
) : Lambda<Unit>(1),
    (ULong) -> Unit {
    override operator fun invoke(returnValue: ULong) =
        UniffiForeignFutureStructU64Struct.UniffiByValue(
            FfiConverterULong.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        ).let {
            // Copies fields into native memory before the callback reads them.
            it.write()
            uniffiFutureCallback.callback(uniffiCallbackData, it)
        }
}
