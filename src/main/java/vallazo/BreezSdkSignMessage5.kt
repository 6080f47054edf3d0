/*
 * Releases the buffer-returning native future behind the given handle.
 */
package vallazo

internal object BreezSdkSignMessage5 : (Long) -> Unit {
    override operator fun invoke(it: Long) =
        UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(
            it,
        )
}
