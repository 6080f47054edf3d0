/*
 * Turns a raw request buffer into a suspend call. It lifts the buffer into a deposit request and
 * awaits prepareStaticDeposit.
 */
package vallazo

internal class uniffiCallbackInterfaceExternalSparkSignerprepareStaticDepositcallbackmakeCall1(
    val uniffiObj: ExternalSparkSigner,
    val request: RustBufferStruct.ByValue,
) : suspend () -> ExternalPreparedStaticDeposit {
    override suspend fun invoke(): ExternalPreparedStaticDeposit =
        uniffiObj.prepareStaticDeposit(FfiConverterTypeExternalPrepareStaticDepositRequest.lift(request),
        )
}
