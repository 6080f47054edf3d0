/*
 * Releases the native void future behind the handle, so it belongs after completion.
 */
package vallazo

internal object StorageBackendFree : (
Long
) -> Unit {
    override operator fun invoke(future: Long) = UniffiLib.ffi_vallazo_rust_future_free_void(future)
}
