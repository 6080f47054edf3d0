/*
 * Completes a buffer-returning native future by handle, has the native side fill the call-status
 * struct, and returns the raw result buffer.
 */
package vallazo

internal object StorageImplGetCrossChainSwap4: (Long, UniffiRustCallStatusStruct.ByReference) -> RustBufferStruct.ByValue {
  override fun invoke(`handle`: Long, `continuation`: UniffiRustCallStatusStruct.ByReference): RustBufferStruct.ByValue = 
    
        UniffiLib.`ffi_vallazo_rust_future_complete_rust_buffer`(
        `handle`, `continuation`)
  }
