/*
 * Wraps a native PrfProvider object held as a Pointer and exposes four suspend operations. Each
 * operation lowers its arguments and starts a native future inside callWithPointer, then hands
 * polling, completion, freeing, cancellation, result lifting and error mapping to
 * uniffiRustCallAsync. A shared call counter keeps the native object alive while calls run.
 * Whichever of destroy or a finishing call brings the counter to zero runs the cleanable, which
 * frees the pointer through UniffiPointerDestroyer.
 */
package vallazo

import app.nostr.AtomicFactory
import com.sun.jna.Pointer
import atomic.AtomicCounter
import atomic.AtomicFlag

/**
 * Native-backed implementation of [PrfProvider], holding a reference to the Rust object.
 */
open class PrfProviderImpl: Disposable, PrfProvider {

    /**
     * Read through tryDestroy in destroy; only a true result lets destroy give up the handle's
     * share of the call counter.
     */
    private val wasDestroyed: AtomicFlag = AtomicFactory.createFlag()
    /**
     * Each call in flight adds one for its duration; at zero, callWithPointer refuses new calls.
     */
    private val callCounter: AtomicCounter = AtomicFactory.createCounter()
    /**
     * Taken only by close, through the private synchronized helper.
     */
    private val lock = java.util.concurrent.locks.ReentrantLock()
    val pointer: Pointer?

    
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Releases the lock in finally, so an exception thrown by block cannot leave it held.
     */
    private inline fun <T> synchronized(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The cleaner gets a UniffiPointerDestroyer for this pointer; destroy and callWithPointer
        // later run it by calling clean on the returned cleanable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * Creates an instance without a native pointer.
     */
    constructor(noPointer: NoPointer) {
        // The registered destroyer frees nothing here, because UniffiPointerDestroyer skips a null
        // pointer.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    /**
     * @suppress
     *
     * Makes a call to the uniffi [UniffiLib]
     */
    override suspend fun `checkDomainAssociation`(): DomainAssociation {
            // The rust_buffer poll, complete, free and cancel variants match a result sent back as
            // a serialized buffer. FfiConverterTypeDomainAssociation lifts that buffer, and
            // PrfProviderExceptionErrorHandler maps native errors.
            return uniffiRustCallAsync(
                callWithPointer { thisPtr -> UniffiLib.uniffi_vallazo_fn_method_prfprovider_check_domain_association(
                    thisPtr,
                    
                )
                },
                { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
                { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
                // lift function
                { FfiConverterTypeDomainAssociation.lift(it) },
                // Error FFI converter
                PrfProviderExceptionErrorHandler,
            )
    }

    
    /**
     * Both lists are lowered inside callWithPointer, so the counter keeps the object alive while
     * that happens. The nullable result type means the lifted value may be null.
     */
    override suspend fun `createPasskey`(`byteArrays`: List<ByteArray>, `strings`: List<String>): CreatePasskeyOutput? {
            return uniffiRustCallAsync(
                callWithPointer { thisPtr -> UniffiLib.uniffi_vallazo_fn_method_prfprovider_create_passkey(
                    thisPtr,
                    FfiConverterSequenceByteArray.lower(`byteArrays`),FfiConverterSequenceString.lower(`strings`),
                )
                },
                { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
                { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
                // lift function
                { FfiConverterTypeCreatePasskeyOutput.lift(it) },
                // Error FFI converter
                PrfProviderExceptionErrorHandler,
            )
    }

    
    override suspend fun `deriveSeeds`(`request`: DeriveSeedsRequest): DeriveSeedsOutput {
            return uniffiRustCallAsync(
                callWithPointer { thisPtr -> UniffiLib.uniffi_vallazo_fn_method_prfprovider_derive_seeds(
                    thisPtr,
                    FfiConverterTypeDeriveSeedsRequest.lower(`request`),
                )
                },
                { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
                { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
                // lift function
                { FfiConverterTypeDeriveSeedsOutput.lift(it) },
                // Error FFI converter
                PrfProviderExceptionErrorHandler,
            )
    }

    
    /**
     * Uses the i8 future variants because the boolean crosses the boundary as a byte, which
     * FfiConverterBoolean lifts.
     */
    override suspend fun `isSupported`(): Boolean {
            return uniffiRustCallAsync(
                callWithPointer { thisPtr -> UniffiLib.uniffi_vallazo_fn_method_prfprovider_is_supported(
                    thisPtr,
                    
                )
                },
                { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_i8(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_i8(future, continuation) },
                { future -> UniffiLib.ffi_vallazo_rust_future_free_i8(future) },
                { future -> UniffiLib.ffi_vallazo_rust_future_cancel_i8(future) },
                // lift function
                { FfiConverterBoolean.lift(it) },
                // Error FFI converter
                PrfProviderExceptionErrorHandler,
            )
    }

    

    // Drops this handle's reference once; the native object is freed when no call is in flight.
    override fun destroy() {
        // If this decrement reaches zero, the pointer is freed here. Otherwise the decrement in
        // callWithPointer that reaches zero frees it.
        if (this.wasDestroyed.tryDestroy()) {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }
    override fun close() {
        // Only close takes the lock around destroy; destroy itself and callWithPointer run without
        // it.
        this.synchronized {
            this.destroy()
        }
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Worked case: with the value 2, a caller tries to swap 2 for 3. If another thread
            // changed the value in between, compareAndSet fails and the loop reads it again.
            val c = callCounter.value
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Rejecting Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a fresh clone from uniffiClonePointer, not the stored pointer itself.
            return block(uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Frees the native pointer when destroyed.
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            // After freeing, the status is checked, so a native failure surfaces through the null
            // error handler.
            pointer?.let { ptr ->
                UniffiRustCallStatusHelper.withReference { status ->
                    UniffiLib.uniffi_vallazo_fn_free_prfprovider(ptr, status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return UniffiRustCallStatusHelper.withReference { status ->
             val clonedPointer = UniffiLib.uniffi_vallazo_fn_clone_prfprovider(pointer!!, status)
             // The status is checked before the clone is returned, and the trailing !! rejects a
             // null result from withReference.
             uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
             clonedPointer
            }!!
    }

    

    
    companion object
    
}
