package vallazo

// Callback for rust future cancel
internal object DeleteLightningAddressCancel : (Long) -> Unit {
    override fun invoke(future: Long) {
        // Cancels through the void variant, matching the poll, complete and free calls.
        UniffiLib.ffi_vallazo_rust_future_cancel_void(future)
    }
}
