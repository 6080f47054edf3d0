package vallazo

// Callback for rust future free
internal object ClaimLightningAddressTransferFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        // Releases the future handle, so it must not be polled or completed afterwards.
        UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future)
    }
}
