package vallazo

// Callback for rust future cancel
internal object DeleteContactCancel : (Long) -> Unit {
    override fun invoke(future: Long) {
        // The void cancel variant keeps this future's callbacks on one return type.
        UniffiLib.ffi_vallazo_rust_future_cancel_void(future)
    }
}
