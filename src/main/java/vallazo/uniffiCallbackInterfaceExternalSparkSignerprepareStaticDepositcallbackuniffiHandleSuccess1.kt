package vallazo

/**
 * Success handler for prepareStaticDeposit: it lowers the prepared deposit into a buffer and calls
 * the completion callback. A new call status and the unchanged callback data go along with it.
 */
internal class uniffiCallbackInterfaceExternalSparkSignerprepareStaticDepositcallbackuniffiHandleSuccess1(
    val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    val uniffiCallbackData: Long,
) : (ExternalPreparedStaticDeposit) -> Unit {
    override fun invoke(returnValue: ExternalPreparedStaticDeposit) {
        uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            callStatus = UniffiRustCallStatusHelper.allocValue(),
            returnValue = FfiConverterTypeExternalPreparedStaticDeposit.lower(returnValue),
        ).also { it.write() })
    }
}
