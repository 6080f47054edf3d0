/*
 * Releases the remove-listener future's native handle through the i8-typed free entry point.
 */
package vallazo

internal object BreezSdkRemoveEventListenerFree: (Long) -> Unit by UniffiLib::ffi_vallazo_rust_future_free_i8
