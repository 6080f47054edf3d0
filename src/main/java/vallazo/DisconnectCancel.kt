package vallazo

// Callback for rust future cancel
internal object DisconnectCancel : (Long) -> Unit {
    override fun invoke(future: Long) {
        // The void cancel variant matches the other callbacks for this future.
        UniffiLib.ffi_vallazo_rust_future_cancel_void(future)
    }
}
