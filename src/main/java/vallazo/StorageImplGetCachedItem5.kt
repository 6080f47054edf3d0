/*
 * Releases the buffer-returning native future identified by the given handle.
 */
package vallazo

internal object StorageImplGetCachedItem5: (Long) -> Unit {
  override fun invoke(`handle`: Long): Unit = 
    
        UniffiLib.`ffi_vallazo_rust_future_free_rust_buffer`(
        `handle`)
  }
