/*
 * Reports a failed getPaymentById call to the stored future callback, pairing the supplied call
 * status with a buffer from RustBufferHelper.allocValue() and the callback data held since
 * construction.
 */
package vallazo

internal class uniffiCallbackInterfaceStorageGetPaymentByIdCallbackUniffiHandleError1(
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
