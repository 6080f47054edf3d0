/*
 * Reports a successful prepareLightningReceive call back across the FFI. The result is lowered
 * into a buffer and paired with a newly allocated call status. The stored callback data goes along
 * with it to the completion callback.
 */
package vallazo

internal class uniffiCallbackInterfaceExternalSparkSignerprepareLightningReceivecallbackuniffiHandleSuccess1(
    val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    val uniffiCallbackData: Long,
) : (ExternalPreparedLightningReceive) -> Unit {
    override fun invoke(returnValue: ExternalPreparedLightningReceive) {
        uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            callStatus = UniffiRustCallStatusHelper.allocValue(),
            returnValue = FfiConverterTypeExternalPreparedLightningReceive.lower(returnValue),
        ).also { it.write() })
    }
}
