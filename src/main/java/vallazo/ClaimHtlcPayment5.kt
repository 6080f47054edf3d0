/*
 * Frees the native buffer-returning future identified by this handle.
 */
package vallazo

internal object ClaimHtlcPayment5: (Long) -> Unit {
    override fun invoke(callbackData: Long) = UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(callbackData)
}
