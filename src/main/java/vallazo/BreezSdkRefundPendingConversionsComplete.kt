/*
 * Finishes the pending-conversions future, writing status into the by-reference struct and
 * returning a RustBuffer.
 */
package vallazo

internal object BreezSdkRefundPendingConversionsComplete: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue by UniffiLib::ffi_vallazo_rust_future_complete_rust_buffer
