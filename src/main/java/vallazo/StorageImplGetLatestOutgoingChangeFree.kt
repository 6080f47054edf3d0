/*
 * Releases the buffer-result native future behind the handle through the native free routine.
 */
package vallazo

internal object StorageImplGetLatestOutgoingChangeFree : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(handle)
}
