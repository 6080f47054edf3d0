package vallazo

// Callback for rust future free
internal object DeleteContactFree : (Long) -> Unit {
    override fun invoke(future: Long) {
        // Frees the void future, the same variant used by its poll and complete.
        UniffiLib.ffi_vallazo_rust_future_free_void(future)
    }
}
