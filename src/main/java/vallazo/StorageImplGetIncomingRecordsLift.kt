/*
 * Decodes a completed future's Rust buffer into a list of IncomingChange values by using the
 * sequence converter.
 */
package vallazo

internal object StorageImplGetIncomingRecordsLift :
    (RustBufferStruct.ByValue) -> List<IncomingChange> {
    override fun invoke(buffer: RustBufferStruct.ByValue): List<IncomingChange> =
        FfiConverterSequenceTypeIncomingChange.lift(buffer)
}
