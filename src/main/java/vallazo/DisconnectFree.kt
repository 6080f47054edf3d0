package vallazo

// Callback for rust future free
internal object DisconnectFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        // Frees the void future, which must not be polled or completed afterwards.
        UniffiLib.ffi_vallazo_rust_future_free_void(future)
    }
}
