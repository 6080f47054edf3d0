/*
 * Converts a returned RustBuffer into a Contact through FfiConverterTypeContact's lift.
 */
package vallazo

internal object BreezSdkUpdateContact7: (RustBufferStruct.ByValue) -> Contact {
    override fun invoke(buffer: RustBufferStruct.ByValue) = FfiConverterTypeContact.lift(buffer)
}
