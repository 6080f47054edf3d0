/*
 * Wraps a native chain-service object reached through a JNA pointer so Kotlin code can run its
 * asynchronous queries about transactions, addresses and fees. Each suspend method borrows the
 * handle through callWithPointer, which raises a shared call counter, passes a cloned pointer to
 * the native method and lowers the counter again. The returned future goes to uniffiRustCallAsync
 * together with poll, complete, free and cancel functions, a result converter and
 * ChainServiceExceptionErrorHandler. destroy and close also lower the counter, and whichever
 * decrement reaches zero calls clean() on the registered cleanable, whose destroyer frees the
 * native object.
 */
package vallazo

import app.nostr.AtomicFactory
import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

open class BitcoinChainServiceImpl: Disposable, BitcoinChainService
 {

    // Registers a UniffiPointerDestroyer for this pointer with UniffiLib.CLEANER, so that clean()
    // on the returned cleanable frees the native object.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * Creates an object without a connected Rust object. Any attempt to actually
     * use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // With a null pointer, the destroyer frees nothing, and uniffiClonePointer throws on its
        // pointer!! check, which is how every method call fails.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    // Never reassigned; methods never pass it to native code directly and always hand over a clone
    // from uniffiClonePointer.
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    // Lets destroy take effect only the first time tryMarkDestroyed succeeds.
    private val wasDestroyed = AtomicFactory.createFlag()
    // Counts holds on the native object; callWithPointer refuses to run once it reads 0, so a
    // usable object needs a nonzero count.
    private val callCounter = AtomicFactory.createCounter()


    // Taken only by close; destroy and callWithPointer rely on the flag and counter instead.
    private val lock = ReentrantLock()

    private fun <T> synchronized(action: () -> T): T {
        lock.withLock {
            return action.invoke()
        }
    }

    @Throws(ChainServiceException::class)
     override suspend fun `broadcastTransaction`(`txHex`: kotlin.String)    {
        
        // The hex string is lowered to a native string; the void future functions are used and the
        // lift lambda discards the result, so success yields Unit.
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_bitcoinchainservice_broadcast_transaction(
                    thisPtr,
                    FfiConverterString.lower(`txHex`),
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            { _ -> },
            
            // Error FFI converter
            ChainServiceExceptionErrorHandler,
        )
    }

    // Because callWithPointer is evaluated before uniffiRustCallAsync starts, its hold covers only
    // starting the native call that returns the future, not the wait for the result.
    internal inline fun <R> callWithPointer(block: (Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Snapshot for the compare-and-set: with c = 3 the counter goes to 4, but if another
            // thread moved it to 2 meanwhile, the set fails and the loop reads again.
            val c = this.callCounter.value
            // Zero means destroy has run and every earlier call has finished, so the native object
            // may already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Stops the increment from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh clone from the native side, not the stored pointer field.
            return block.invoke(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Example: after destroy took the count from 2 to 1 while this call was running,
                // this decrement reaches 0 and this call performs the free.
                this.cleanable.clean()
            }
        }
    }

    // Frees the Rust object when the cleaner runs.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        /**
         * A null pointer (the NoPointer case) skips the free; otherwise the free runs through
         * uniffiRustCall with a status argument.
         */
        override fun destroy() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.uniffi_vallazo_fn_free_bitcoinchainservice(ptr, status)
                }
            }
        }
    }

    // Example: with no calls running, a count of 1 drops to 0 and the object is freed at once;
    // with two calls running, 3 drops to 2 and the last call to finish frees it.
    @Suppress("UNNECESSARY_SAFE_CALL")
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.tryMarkDestroyed()) {
            // This decrement releases the reference held since construction.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    // Runs destroy under the lock, so concurrent close calls run one after another; a second call
    // finds the flag already set and does nothing.
    override fun close() {
        this.synchronized {
            this.destroy()
        }
    }

    

    
    

    
    // Same call pattern as broadcastTransaction, but with the rust-buffer future functions; the
    // buffer is lifted into a list of Utxo.
    @Throws(ChainServiceException::class)
     override suspend fun `getAddressTxos`(`address`: kotlin.String): List<Utxo>    {
        
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_bitcoinchainservice_get_address_txos(
                    thisPtr,
                    FfiConverterString.lower(`address`),
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { returned -> FfiConverterSequenceTypeUtxo.lift(returned) },
            
            // Error FFI converter
            ChainServiceExceptionErrorHandler,
        )
    }

    
    

    
    
    // Same shape as getAddressTxos but calls the native get_address_utxos method; the result is
    // lifted by the same Utxo list converter.
    @Throws(ChainServiceException::class)
     override suspend fun `getAddressUtxos`(`address`: kotlin.String): List<Utxo>    {
        
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_bitcoinchainservice_get_address_utxos(
                    thisPtr,
                    FfiConverterString.lower(`address`),
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { returned -> FfiConverterSequenceTypeUtxo.lift(returned) },
            
            // Error FFI converter
            ChainServiceExceptionErrorHandler,
        )
    }

    
    

    
    
    // Both txid and the unsigned output index are lowered before the call; the buffer result is
    // lifted into an Outspend.
    @Throws(ChainServiceException::class)
     override suspend fun `getOutspend`(`txid`: kotlin.String, `vout`: kotlin.UInt): Outspend    {
        
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_bitcoinchainservice_get_outspend(
                    thisPtr,
                    FfiConverterString.lower(`txid`),
                    FfiConverterUInt.lower(`vout`),
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { returned -> FfiConverterTypeOutspend.lift(returned) },
            
            // Error FFI converter
            ChainServiceExceptionErrorHandler,
        )
    }

    
    

    
    
    // The rust-buffer result is lifted back into a Kotlin String.
    @Throws(ChainServiceException::class)
     override suspend fun `getTransactionHex`(`txid`: kotlin.String): kotlin.String    {
        
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_bitcoinchainservice_get_transaction_hex(
                    thisPtr,
                    FfiConverterString.lower(`txid`),
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { returned -> FfiConverterString.lift(returned) },
            
            // Error FFI converter
            ChainServiceExceptionErrorHandler,
        )
    }

    
    

    
    
    // The rust-buffer result is lifted into a TxStatus.
    @Throws(ChainServiceException::class)
     override suspend fun `getTransactionStatus`(`txid`: kotlin.String): TxStatus    {
        
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_bitcoinchainservice_get_transaction_status(
                    thisPtr,
                    FfiConverterString.lower(`txid`),
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { returned -> FfiConverterTypeTxStatus.lift(returned) },
            
            // Error FFI converter
            ChainServiceExceptionErrorHandler,
        )
    }

    
    

    
    
    // Passes no arguments beyond the cloned handle; the result is lifted into RecommendedFees.
    @Throws(ChainServiceException::class)
     override suspend fun `recommendedFees`(): RecommendedFees    {
        
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_bitcoinchainservice_recommended_fees(
                    thisPtr,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { returned -> FfiConverterTypeRecommendedFees.lift(returned) },
            
            // Error FFI converter
            ChainServiceExceptionErrorHandler,
        )
    }

    
    

    
    
    
    

    /**
     * @suppress
     */
    fun uniffiClonePointer(): Pointer {
        // pointer!! throws for an object built with NoPointer, and the !! on the result throws if
        // uniffiRustCall returns null.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_vallazo_fn_clone_bitcoinchainservice(pointer!!, status)
        }!!
    }

    
    

    

    
    // Declares no members.
    companion object {
        
    }
    

}
