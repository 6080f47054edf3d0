package vallazo

import kotlin.jvm.internal.Lambda

// Completes the Rust future with the given error status and a zero return value.
internal class LastRevisionHandleError(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteU64,
    private val uniffiCallbackData: Long,
) : Lambda<Unit>(1),
    (UniffiRustCallStatusStruct.ByValue) -> Unit {
    /**
     * A failed call has no revision, so the value field is 0; callStatus reaches Rust unchanged.
     */
    override operator fun invoke(
        callStatus: UniffiRustCallStatusStruct.ByValue,
    ) =
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            UniffiForeignFutureStructU64Struct.UniffiByValue(
                0.toLong(),
                callStatus,
            )
        )
}
