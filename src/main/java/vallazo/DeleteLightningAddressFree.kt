package vallazo

// Callback for rust future free
internal object DeleteLightningAddressFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        // Releases the void future handle, which is unusable after this call.
        UniffiLib.ffi_vallazo_rust_future_free_void(future)
    }
}
