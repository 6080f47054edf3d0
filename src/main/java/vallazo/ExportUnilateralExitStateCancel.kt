package vallazo

// Callback for rust future cancel
internal object ExportUnilateralExitStateCancel : (Long) -> Unit {
    override fun invoke(future: Long) {
        // Cancels through the rust_buffer variant, matching this future's buffer-returning
        // complete call.
        UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future)
    }
}
