/*
 * Asks the native side to cancel the buffer-returning future with this handle.
 */
package vallazo

internal object StorageImplGetContact6: (Long) -> Unit {
  override fun invoke(`handle`: Long): Unit = 
    
        UniffiLib.`ffi_vallazo_rust_future_cancel_rust_buffer`(
        `handle`)
  }
