/*
 * Releases the u64-result native future behind the handle through the matching free routine.
 */
package vallazo

internal object StorageImplGetLastRevisionFree : (Long) -> Unit {
    override fun invoke(handle: Long) = UniffiLib.ffi_vallazo_rust_future_free_u64(handle)
}
