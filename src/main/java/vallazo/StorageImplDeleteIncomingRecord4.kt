/*
 * Completes a void native future by handle and passes the call-status struct for the native side
 * to fill with the outcome.
 */
package vallazo

internal object StorageImplDeleteIncomingRecord4: (Long, UniffiRustCallStatusStruct.ByReference) -> Unit {
  override fun invoke(`handle`: Long, `continuation`: UniffiRustCallStatusStruct.ByReference): Unit = 
    
        UniffiLib.`ffi_vallazo_rust_future_complete_void`(
        `handle`, `continuation`)
  }
