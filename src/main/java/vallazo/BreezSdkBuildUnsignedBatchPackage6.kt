/*
 * Asks native code to cancel the still pending future behind a handle.
 */
package vallazo

internal object BreezSdkBuildUnsignedBatchPackage6 : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(handle)
}
