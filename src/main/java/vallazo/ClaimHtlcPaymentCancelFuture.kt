package vallazo

// Callback for rust future cancel
internal object ClaimHtlcPaymentCancelFuture : (Long) -> Unit {
    /**
     * Uses the rust_buffer variant to match the buffer-returning future it cancels.
     */
    override fun invoke(future: Long) {
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future)
    }
}
