/*
 * Completes the Rust future successfully, lowering the optional stored swap into a buffer beside a
 * freshly allocated call status.
 */
package vallazo

import kotlin.jvm.internal.Lambda

internal class CrossChainSwapHandleSuccess(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : Lambda<Unit>(1),
    (StoredCrossChainSwap?) -> Unit {
    override operator fun invoke(returnValue: StoredCrossChainSwap?) =
        UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterOptionalTypeStoredCrossChainSwap.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        ).let {
            // Copies the fields into native memory before the callback reads the struct.
            it.write()
            uniffiFutureCallback.callback(uniffiCallbackData, it)
        }
}
