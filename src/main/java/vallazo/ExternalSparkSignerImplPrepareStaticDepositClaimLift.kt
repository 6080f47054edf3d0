/*
 * Turns a raw buffer into an ExternalPreparedStaticDepositClaim by delegating entirely to that
 * type's converter lift, adding no checks.
 */
package vallazo

internal object ExternalSparkSignerImplPrepareStaticDepositClaimLift: (RustBufferStruct.ByValue) -> ExternalPreparedStaticDepositClaim {
    override fun invoke(it: RustBufferStruct.ByValue): ExternalPreparedStaticDepositClaim {
        return FfiConverterTypeExternalPreparedStaticDepositClaim.lift(it)
    }
}
