/*
 * Completes a getPaymentById future with a non-null Payment, which FfiConverterTypePayment lowers
 * into the buffer beside a fresh call status.
 */
package vallazo

internal class uniffiCallbackInterfaceStorageGetPaymentByIdCallbackUniffiHandleSuccess1(
    private val `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
    private val `uniffiCallbackData`: Long,
) : (Payment) -> Unit {
    override operator fun invoke(
        `returnValue`: Payment,
    ) {
        val uniffiObj = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterTypePayment.lower(`returnValue`),
            UniffiRustCallStatusHelper.allocValue(),
        )
        // This syncs the lowered fields into native memory before the callback receives the
        // struct.
        uniffiObj.write()
        `uniffiFutureCallback`.callback(
            `uniffiCallbackData`,
            uniffiObj,
        )
    }
}
