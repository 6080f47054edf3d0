package vallazo

/**
 * Lifts the raw buffer from the finished future into an ExternalPreparedClaim using that type's
 * converter.
 */
internal object ExternalSparkSignerImplPrepareClaim7 : kotlin.jvm.internal.Lambda<ExternalPreparedClaim>(1),
    (
RustBufferStruct.ByValue
) -> ExternalPreparedClaim {
    override fun invoke(it: RustBufferStruct.ByValue): ExternalPreparedClaim = FfiConverterTypeExternalPreparedClaim.lift(it)
}
