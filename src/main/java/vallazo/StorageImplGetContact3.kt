/*
 * Polls the buffer-returning native future by handle, passing the continuation callback and poll
 * handle used to signal readiness.
 */
package vallazo

internal object StorageImplGetContact3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
  override fun invoke(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `pollHandle`: Long): Unit = 
    
        UniffiLib.`ffi_vallazo_rust_future_poll_rust_buffer`(
        `handle`, `callback`, `pollHandle`)
  }
