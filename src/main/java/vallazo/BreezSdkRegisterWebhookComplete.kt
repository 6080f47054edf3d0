/*
 * Finishes the webhook-registration future, reporting status by reference and returning a
 * RustBuffer.
 */
package vallazo

internal object BreezSdkRegisterWebhookComplete: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue by UniffiLib::ffi_vallazo_rust_future_complete_rust_buffer
