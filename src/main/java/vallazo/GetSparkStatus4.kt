/*
 * Hands the future handle to UniffiLib's rust-buffer free function.
 */
package vallazo

internal object GetSparkStatus4 : (Long) -> Unit  {
    override operator fun invoke(future: Long) : Unit = UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future)
}
