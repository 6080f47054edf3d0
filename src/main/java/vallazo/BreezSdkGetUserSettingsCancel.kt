/*
 * Passes a future handle to the native cancel call for RustBuffer futures.
 */
package vallazo

/**
 * @suppress
 */
internal object BreezSdkGetUserSettingsCancel : (Long) -> Unit {
    override fun invoke(continuationHandle: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(continuationHandle.toLong())
    }
}
