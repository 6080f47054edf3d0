/*
 * Converts a RustBuffer return value into a List of Contact through the sequence converter
 * FfiConverterSequenceTypeContact.
 */
package vallazo

/**
 * @suppress
 */
internal object BreezSdkListContactsLift : (RustBufferStruct.ByValue) -> List<Contact> {
    override fun invoke(returnValue: RustBufferStruct.ByValue): List<Contact> =
            FfiConverterSequenceTypeContact.lift(returnValue)
}
