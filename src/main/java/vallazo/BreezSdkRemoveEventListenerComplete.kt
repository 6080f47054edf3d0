/*
 * Finishes the remove-listener future, returning its raw Byte result and status by reference.
 */
package vallazo

internal object BreezSdkRemoveEventListenerComplete: (Long, UniffiRustCallStatusStruct.ByReference) -> Byte by UniffiLib::ffi_vallazo_rust_future_complete_i8
