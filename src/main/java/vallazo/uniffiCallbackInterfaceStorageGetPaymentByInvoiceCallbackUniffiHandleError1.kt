/*
 * Reports a failed getPaymentByInvoice call by handing the call status, plus a buffer from
 * RustBufferHelper.allocValue(), to the stored future callback along with its callback data.
 */
package vallazo

internal class uniffiCallbackInterfaceStorageGetPaymentByInvoiceCallbackUniffiHandleError1(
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
