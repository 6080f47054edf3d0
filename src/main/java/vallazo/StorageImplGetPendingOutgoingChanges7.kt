/*
 * Turns the returned buffer into a list of OutgoingChange values, using
 * FfiConverterSequenceTypeOutgoingChange.
 */
package vallazo

internal object StorageImplGetPendingOutgoingChanges7 : (RustBufferStruct.ByValue) -> List<OutgoingChange> {
    override fun invoke(ret: RustBufferStruct.ByValue): List<OutgoingChange> = FfiConverterSequenceTypeOutgoingChange.lift(ret)
}
