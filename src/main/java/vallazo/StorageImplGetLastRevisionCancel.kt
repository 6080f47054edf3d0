/*
 * Cancels a native future whose result is an unsigned 64-bit number rather than a buffer.
 */
package vallazo

internal object StorageImplGetLastRevisionCancel : (Long) -> Unit {
    override fun invoke(handle: Long) =
            UniffiLib.ffi_vallazo_rust_future_cancel_u64(handle)
}
