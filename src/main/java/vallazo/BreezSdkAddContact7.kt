/*
 * Converts a raw result buffer into a Contact with FfiConverterTypeContact.
 */
package vallazo

internal object BreezSdkAddContact7 : (RustBufferStruct.ByValue) -> Contact {
    override fun invoke(buffer: RustBufferStruct.ByValue) = FfiConverterTypeContact.lift(buffer)
}
