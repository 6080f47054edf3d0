/*
 * Completes a foreign future with a leaf's public key, lowered into a buffer beside a newly
 * allocated call status.
 */
package vallazo

class GetPublicKeyForLeafHandleSuccess internal constructor(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : (PublicKeyBytes) -> Unit {
    override fun invoke(returnValue: PublicKeyBytes) {
        UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterTypePublicKeyBytes.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        ).also {
            // Writes the fields into native memory so the callback reads the current values.
            it.write()
            uniffiFutureCallback.callback(uniffiCallbackData,it)
        }
    }
}
