/*
 * Turns a raw buffer into an ExternalPreparedTransfer by delegating entirely to that type's
 * converter lift.
 */
package vallazo

internal object ExternalSparkSignerImplPrepareTransferLift: (RustBufferStruct.ByValue) -> ExternalPreparedTransfer {
    override fun invoke(it: RustBufferStruct.ByValue): ExternalPreparedTransfer {
        return FfiConverterTypeExternalPreparedTransfer.lift(it)
    }
}
