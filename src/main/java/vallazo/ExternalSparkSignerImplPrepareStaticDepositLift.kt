/*
 * Turns a raw buffer into an ExternalPreparedStaticDeposit by delegating entirely to that type's
 * converter lift.
 */
package vallazo

internal object ExternalSparkSignerImplPrepareStaticDepositLift: (RustBufferStruct.ByValue) -> ExternalPreparedStaticDeposit {
    override fun invoke(it: RustBufferStruct.ByValue): ExternalPreparedStaticDeposit {
        return FfiConverterTypeExternalPreparedStaticDeposit.lift(it)
    }
}
