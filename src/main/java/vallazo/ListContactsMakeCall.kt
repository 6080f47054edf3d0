/*
 * Lifts the request buffer into a ListContactsRequest and asks the storage for the contacts it
 * selects.
 */
package vallazo

internal class ListContactsMakeCall(
    private val uniffiObj: Storage
    , private val request: RustBufferStruct.ByValue
) {
    suspend operator fun invoke(): List<Contact> {
        val listContactsRequest = FfiConverterTypeListContactsRequest.lift(request)
        return uniffiObj.`listContacts`(listContactsRequest)
    }

}
