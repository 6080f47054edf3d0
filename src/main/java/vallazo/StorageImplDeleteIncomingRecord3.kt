/*
 * Polls the void native future by handle, passing the continuation callback and poll handle used
 * to signal readiness.
 */
package vallazo

internal object StorageImplDeleteIncomingRecord3: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
  override fun invoke(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `pollHandle`: Long): Unit = 
    
        UniffiLib.`ffi_vallazo_rust_future_poll_void`(
        `handle`, `callback`, `pollHandle`)
  }
