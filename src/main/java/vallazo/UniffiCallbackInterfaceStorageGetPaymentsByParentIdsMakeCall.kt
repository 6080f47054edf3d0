/*
 * Decodes the buffer into a string list and returns what Storage.getPaymentsByParentIds yields.
 */
package vallazo

internal suspend fun uniffiCallbackInterfaceStorageGetPaymentsByParentIdsMakeCall(
    uniffiObj: Storage,
    parentPaymentIds: RustBufferStruct.ByValue,
): Map<String, List<Payment>> =
    uniffiObj.getPaymentsByParentIds(FfiConverterSequenceString.lift(parentPaymentIds))
