/*
 * Completes a getPaymentByInvoice future with the Payment found, or null when there is none, and
 * sends it with a fresh call status to the stored callback.
 */
package vallazo

internal class uniffiCallbackInterfaceStorageGetPaymentByInvoiceCallbackUniffiHandleSuccess1(
    private val `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
    private val `uniffiCallbackData`: Long,
) : (Payment?) -> Unit {
    override operator fun invoke(
        `returnValue`: Payment?,
    ) {
        // The optional converter lowers null as well, so a missing payment still completes as a
        // success.
        val uniffiObj = UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterOptionalTypePayment.lower(`returnValue`),
            UniffiRustCallStatusHelper.allocValue(),
        )
        uniffiObj.write()
        `uniffiFutureCallback`.callback(
            `uniffiCallbackData`,
            uniffiObj,
        )
    }
}
