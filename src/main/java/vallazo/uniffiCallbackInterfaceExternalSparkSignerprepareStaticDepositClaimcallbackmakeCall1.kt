/*
 * Wraps a raw request buffer as a suspend call on the signer. It lifts the buffer into a claim
 * request and awaits prepareStaticDepositClaim.
 */
package vallazo

internal class uniffiCallbackInterfaceExternalSparkSignerprepareStaticDepositClaimcallbackmakeCall1(
    val uniffiObj: ExternalSparkSigner,
    val request: RustBufferStruct.ByValue,
) : suspend () -> ExternalPreparedStaticDepositClaim {
    override suspend fun invoke(): ExternalPreparedStaticDepositClaim =
        uniffiObj.prepareStaticDepositClaim(FfiConverterTypeExternalPrepareStaticDepositClaimRequest.lift(request),
        )
}
