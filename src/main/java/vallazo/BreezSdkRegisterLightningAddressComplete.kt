/*
 * Finishes the Lightning-address registration future, reporting status by reference and returning
 * a RustBuffer.
 */
package vallazo

internal object BreezSdkRegisterLightningAddressComplete: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue by UniffiLib::ffi_vallazo_rust_future_complete_rust_buffer
