/*
 * Function object that lifts a returned RustBuffer into a ListPaymentsResponse through its
 * converter.
 */
package vallazo

internal object BreezSdkListPayments7: (RustBufferStruct.ByValue) -> ListPaymentsResponse {
    override fun invoke(`it`: RustBufferStruct.ByValue): ListPaymentsResponse = FfiConverterTypeListPaymentsResponse.lift(`it`)
}
