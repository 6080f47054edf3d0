/*
 * Hands the future handle to the native free call for buffer-returning futures.
 */
package vallazo

internal object ExternalSparkSignerImplPrepareTokenTransactionFree: (Long) -> Unit {
    override fun invoke(handle: Long) {
        UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(handle)
    }
}
