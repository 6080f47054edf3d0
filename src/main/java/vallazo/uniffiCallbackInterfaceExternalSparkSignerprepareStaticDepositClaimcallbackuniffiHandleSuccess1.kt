/*
 * Reports a successful prepareStaticDepositClaim back across the FFI. The prepared claim is
 * lowered into a buffer and sent with a fresh call status. The callback data is passed through
 * unchanged.
 */
package vallazo

internal class uniffiCallbackInterfaceExternalSparkSignerprepareStaticDepositClaimcallbackuniffiHandleSuccess1(
    val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    val uniffiCallbackData: Long,
) : (ExternalPreparedStaticDepositClaim) -> Unit {
    override fun invoke(returnValue: ExternalPreparedStaticDepositClaim) {
        uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            callStatus = UniffiRustCallStatusHelper.allocValue(),
            returnValue = FfiConverterTypeExternalPreparedStaticDepositClaim.lower(returnValue),
        ).also { it.write() })
    }
}
