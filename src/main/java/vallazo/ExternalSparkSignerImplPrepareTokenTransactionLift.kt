/*
 * Turns a raw buffer into an ExternalPreparedTokenTransaction by delegating entirely to that
 * type's converter lift.
 */
package vallazo

internal object ExternalSparkSignerImplPrepareTokenTransactionLift: (RustBufferStruct.ByValue) -> ExternalPreparedTokenTransaction {
    override fun invoke(it: RustBufferStruct.ByValue): ExternalPreparedTokenTransaction {
        return FfiConverterTypeExternalPreparedTokenTransaction.lift(it)
    }
}
