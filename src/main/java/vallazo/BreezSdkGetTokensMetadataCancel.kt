/*
 * Forwards a future handle to the native cancel call used for futures that return a RustBuffer.
 */
package vallazo

/**
 * @suppress
 */
internal object BreezSdkGetTokensMetadataCancel : (Long) -> Unit {
    override fun invoke(continuationHandle: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(continuationHandle.toLong())
    }
}
