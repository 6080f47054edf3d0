/*
 * Releases the pending-conversions future's native handle once it has finished or been cancelled.
 */
package vallazo

internal object BreezSdkRefundPendingConversionsFree: (Long) -> Unit by UniffiLib::ffi_vallazo_rust_future_free_rust_buffer
