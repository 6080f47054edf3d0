/*
 * Decodes the completed buffer into an OutgoingChange, or null, by using the optional converter,
 * so an absent change is expected.
 */
package vallazo

internal object StorageImplGetLatestOutgoingChangeLift :
    (RustBufferStruct.ByValue) -> OutgoingChange? {
    override fun invoke(buffer: RustBufferStruct.ByValue): OutgoingChange? =
        FfiConverterOptionalTypeOutgoingChange.lift(buffer)
}
