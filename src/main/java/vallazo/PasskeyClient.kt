/*
 * Wraps a Rust-side passkey client behind a Kotlin handle and forwards each method across the FFI
 * boundary through UniffiLib. A reference count in callCounter starts at 1 for the owner.
 * callWithPointer raises it around each call and lowers it afterward, and destroy or close drops
 * the owner's share exactly once. Whichever decrement reaches zero calls cleanable.clean(), which
 * runs the UniffiPointerDestroyer registered at construction to free the Rust object. Async
 * methods turn the returned Rust future into a suspend call through uniffiRustCallAsync, which
 * lifts the buffer result or maps failures with PasskeyExceptionErrorHandler.
 */
package vallazo

import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.atomicfu.AtomicBoolean
import kotlinx.atomicfu.AtomicLong
import kotlinx.atomicfu.atomic

open class PasskeyClient: Disposable, PasskeyClientInterface {
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The destroyer receives the same pointer so that cleaning later frees exactly this Rust
        // object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }
    
    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // With a null pointer, any method fails at pointer!! in uniffiClonePointer, and the
        // registered destroyer skips the free.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    /**
     * Create a new `PasskeyClient`.
     */
    constructor(prfProvider: PrfProvider, breezApiKey: kotlin.String?, config: PasskeyConfig?) : 
        this(uniffiRustCall() { _status ->
            UniffiLib.uniffi_vallazo_fn_constructor_passkeyclient_new(FfiConverterTypePrfProvider.lower(prfProvider),FfiConverterOptionalString.lower(breezApiKey),FfiConverterOptionalTypePasskeyConfig.lower(config),_status)
        }!!)
    
    /**
     * Null only when built through the NoPointer constructor.
     */
    val pointer: Pointer?
    
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Makes destroy idempotent, so the owner's single count is removed at most once.
     */
    private val wasDestroyed: AtomicBoolean = atomic(false)
    /**
     * A count of 1 is the owner's reference and 0 means destroyed. If destroy runs while one call
     * is in flight, the count goes 2 to 1, and the call's finally then takes it to 0 and frees the
     * object.
     */
    private val callCounter: AtomicLong = atomic(1L)
    private val lock: ReentrantLock = ReentrantLock()
    /**
     * Only close goes through this lock. A direct destroy relies solely on the atomics.
     */
    private fun <T> synchronized(action: () -> T): T {
        this.lock.withLock {
            return action()
        }
    }

    /**
     * Compare-and-set loop: a concurrent change between the read and compareAndSet makes the loop
     * retry with the fresh value.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val c = callCounter.value
            // Once the count hits 0, the Rust object may already be freed, so no new call may
            // start.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
         // Now we can safely do the method call without the pointer being freed concurrently
        return try{
            // The block gets a fresh clone, taken while the count is held. For the async methods,
            // the block only creates the Rust future, so the count is released before that future
            // completes.
            block(this.uniffiClonePointer())
        }finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                // Reached when destroy ran during this call, making this the last reference.
                cleanable.clean()
            }
        }
    }

    class UniffiPointerDestroyer(pointer: Pointer?): Disposable {
        /**
         * Frees through uniffi_vallazo_fn_free_passkeyclient, and does nothing when the pointer is
         * null.
         */
        private val pointer: Pointer? = pointer
        // This is a bit redundant, but we don't want to call `uniffiRustCall`
        // if we don't have a rust pointer to free!
        override fun destroy() {
            // Rebind pointer locally, so the rest of this is thread safe
            pointer?.let { pointer ->
                uniffiRustCall { status ->
                    UniffiLib.uniffi_vallazo_fn_free_passkeyclient(pointer, status)}
            }
        }
    }
    
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Zero here means no call was in flight. Otherwise the last finishing call cleans
                // up in callWithPointer.
                cleanable.clean()
            }
        }
    }

    override fun close() {
        // Runs the same single-use destroy, serialized on the lock.
        this.synchronized { this.destroy() }
    }

    
    
      /**
       * The Rust call returns a future handle. The four lambdas poll, complete, free and cancel it
       * using the rust_buffer variants, because the result arrives as a buffer that
       * FfiConverterTypePasskeyAvailability lifts.
       */
      @Throws(PasskeyException::class) override suspend fun `checkAvailability`():PasskeyAvailability {
            return uniffiRustCallAsync(
            callWithPointer {
                thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_passkeyclient_check_availability(
                    thisPtr,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterTypePasskeyAvailability.lift(it) },
            
            // Error FFI converter
            PasskeyExceptionErrorHandler,
        )
        }
    
    
        

    /**
     * The request is lowered before the future is created, and the response is lifted from the
     * completed buffer.
     */
    @Throws(PasskeyException::class) override suspend fun `connectWithPasskey`(`request`:ConnectWithPasskeyRequest):ConnectWithPasskeyResponse {
            return uniffiRustCallAsync(
            callWithPointer {
                thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_passkeyclient_connect_with_passkey(
                    thisPtr,
                    FfiConverterTypeConnectWithPasskeyRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterTypeConnectWithPasskeyResponse.lift(it) },
            
            // Error FFI converter
            PasskeyExceptionErrorHandler,
        )
        }
    
    
        

    /**
     * This is a synchronous call: uniffiRustCall checks the status, !! asserts a non-null buffer,
     * and the buffer is lifted into PasskeyLabels.
     */
    override fun `labels`(): PasskeyLabels {
            return FfiConverterTypePasskeyLabels.lift(
    callWithPointer {
    // Here `it` is the cloned pointer supplied by callWithPointer.
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_vallazo_fn_method_passkeyclient_labels(it,  _status)
}!!
    })
    }
    
    

    /**
     * Same future flow as connectWithPasskey, with register-specific lowering and lifting.
     */
    @Throws(PasskeyException::class) override suspend fun `register`(`request`:RegisterRequest):RegisterResponse {
            return uniffiRustCallAsync(
            callWithPointer {
                thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_passkeyclient_register(
                    thisPtr,
                    FfiConverterTypeRegisterRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterTypeRegisterResponse.lift(it) },
            
            // Error FFI converter
            PasskeyExceptionErrorHandler,
        )
        }
    
    
        

    /**
     * Same future flow again, for the sign-in request and response.
     */
    @Throws(PasskeyException::class) override suspend fun `signIn`(`request`:SignInRequest):SignInResponse {
            return uniffiRustCallAsync(
            callWithPointer {
                thisPtr ->
                UniffiLib.uniffi_vallazo_fn_method_passkeyclient_sign_in(
                    thisPtr,
                    FfiConverterTypeSignInRequest.lower(`request`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterTypeSignInResponse.lift(it) },
            
            // Error FFI converter
            PasskeyExceptionErrorHandler,
        )
        }
    
    
        
    
    /**
     * Asks Rust for a new handle to the same object, so each FFI method receives its own pointer.
     * Throws on the NoPointer fake.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_vallazo_fn_clone_passkeyclient(pointer!!, status)
        }!!
    }
    companion object
    
        
        
        
}
