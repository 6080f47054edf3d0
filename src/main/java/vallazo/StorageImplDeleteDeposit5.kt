/*
 * Releases the native void future identified by the given handle.
 */
package vallazo

internal object StorageImplDeleteDeposit5: (Long) -> Unit {
  override fun invoke(`handle`: Long): Unit = 
    
        UniffiLib.`ffi_vallazo_rust_future_free_void`(
        `handle`)
  }
