/*
 * Asks the native side to cancel the void future with this handle.
 */
package vallazo

internal object StorageImplDeleteIncomingRecord6: (Long) -> Unit {
  override fun invoke(`handle`: Long): Unit = 
    
        UniffiLib.`ffi_vallazo_rust_future_cancel_void`(
        `handle`)
  }
