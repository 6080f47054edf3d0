package vallazo

import kotlin.jvm.internal.Lambda

// Completes the Rust future with the given error status and an empty return buffer.
internal class CrossChainSwapHandleError(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : Lambda<Unit>(1),
    (UniffiRustCallStatusStruct.ByValue) -> Unit {
    /**
     * callStatus is forwarded unchanged, so the code 1 or 2 set by the CallAsync helper reaches
     * Rust with an empty buffer.
     */
    override operator fun invoke(
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) =
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
                RustBufferHelper.allocValue(),
                callStatus,
            )
        )
}
