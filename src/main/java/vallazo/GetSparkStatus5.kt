/*
 * Hands the future handle to UniffiLib's rust-buffer cancel function.
 */
package vallazo

internal object GetSparkStatus5 : (Long) -> Unit  {
    override operator fun invoke(future: Long) : Unit = UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future)
}
