/*
 * Decodes the request buffer and returns whatever the given Storage's listPayments yields for it.
 */
package vallazo

suspend fun listPaymentsMakeCall(
    uniffiObj: Storage, 
    request: RustBufferStruct.ByValue,
): List<Payment> {
    val liftedRequest = FfiConverterTypeStorageListPaymentsRequest.lift(request)
    return uniffiObj.listPayments(liftedRequest)
}
