/*
 * Completes a foreign future with a public key: the key is lowered into a buffer and paired with a
 * status from UniffiRustCallStatusHelper.allocValue.
 */
package vallazo

class GetIdentityPublicKeyHandleSuccess internal constructor(
    private val uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    private val uniffiCallbackData: Long,
) : (PublicKeyBytes) -> Unit {
    override fun invoke(returnValue: PublicKeyBytes) {
        UniffiForeignFutureStructRustBufferStruct.UniffiByValue(
            FfiConverterTypePublicKeyBytes.lower(returnValue),
            UniffiRustCallStatusHelper.allocValue(),
        ).also {
            // Writes the fields into the struct's memory before the callback reads it.
            it.write()
            uniffiFutureCallback.callback(uniffiCallbackData,it)
        }
    }
}
