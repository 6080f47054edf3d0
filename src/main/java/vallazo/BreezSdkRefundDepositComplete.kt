/*
 * Finishes the refund-deposit future, reporting errors through the status struct and returning a
 * RustBuffer.
 */
package vallazo

internal object BreezSdkRefundDepositComplete: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue by UniffiLib::ffi_vallazo_rust_future_complete_rust_buffer
