/*
 * Lifts a completed future's buffer into a list of Contact values through the sequence converter.
 */
package vallazo

internal object StorageImplListContacts7: (RustBufferStruct.ByValue) -> List<Contact> {
    override operator fun invoke(it: RustBufferStruct.ByValue): List<Contact> = FfiConverterSequenceTypeContact.lift(it)
}
