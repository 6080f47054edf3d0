package vallazo

// Callback for rust future cancel
internal object ClaimLightningAddressTransferCancel : (Long) -> Unit {
    override fun invoke(future: Long) {
        // Cancels through the rust_buffer variant, matching this future's poll and complete calls.
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future)
    }
}
