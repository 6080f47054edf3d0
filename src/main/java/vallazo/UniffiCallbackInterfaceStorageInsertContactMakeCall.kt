/*
 * Decodes the contact buffer and passes the result to Storage.insertContact.
 */
package vallazo

internal suspend fun uniffiCallbackInterfaceStorageInsertContactMakeCall(
    uniffiObj: Storage,
    contact: RustBufferStruct.ByValue,
): Unit =
    uniffiObj.insertContact(FfiConverterTypeContact.lift(contact))
