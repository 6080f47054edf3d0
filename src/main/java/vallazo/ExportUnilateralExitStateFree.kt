package vallazo

// Callback for rust future free
internal object ExportUnilateralExitStateFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        // Releases the rust_buffer future handle, which is unusable after this call.
        UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future)
    }
}
