/*
 * Turns a raw buffer into an ExternalPreparedLightningReceive by delegating entirely to that
 * type's converter lift.
 */
package vallazo

internal object ExternalSparkSignerImplPrepareLightningReceiveLift: (RustBufferStruct.ByValue) -> ExternalPreparedLightningReceive {
    override fun invoke(it: RustBufferStruct.ByValue): ExternalPreparedLightningReceive {
        return FfiConverterTypeExternalPreparedLightningReceive.lift(it)
    }
}
