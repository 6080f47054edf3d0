/*
 * Hands a future handle to the native free call for RustBuffer futures.
 */
package vallazo

/**
 * @suppress
 */
internal object BreezSdkGetUserSettingsFree : (Long) -> Unit {
    override fun invoke(continuationHandle: Long) {
        UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(continuationHandle.toLong())
    }
}
