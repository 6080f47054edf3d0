/*
 * Wraps a native signer object held by a JNA pointer and exposes four suspending operations that
 * forward to native functions: public key derivation, ECDSA signing, recoverable ECDSA signing and
 * Schnorr signing of a hash. Each operation runs inside callWithPointer, which holds a shared call
 * counter above zero while a cloned pointer is handed to the native call. Both the end of each
 * call and destroy check that counter, and whichever leaves it at zero runs the registered
 * cleaner, which frees the native object through UniffiPointerDestroyer. Native results arrive as
 * futures handled by the rust_buffer poll, complete, free and cancel functions, are lifted into
 * Kotlin types, and have errors mapped by SignerExceptionErrorHandler.
 */
package vallazo

import app.nostr.AtomicFactory
import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import me.b_2

open class ExternalSigningSignerImpl :
    Disposable,
    ExternalSigningSigner {
    /**
     * Null only for instances built with NoPointer, so uniffiClonePointer throws
     * NullPointerException on them.
     */
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable
    private val wasDestroyed = AtomicFactory.newFlag()
    /**
     * A reading of zero means the object is finished, and callWithPointer then refuses to start a
     * call.
     */
    private val callCounter = AtomicFactory.newCounter()

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    /**
     * Taken only by close, so callWithPointer and a direct destroy call run without it.
     */
    private val lock = ReentrantLock()

    private fun <T> runSynchronized(action: () -> T): T {
        lock.withLock {
            return action()
        }
    }


    /**
     * The block gets a fresh clone from uniffiClonePointer, not this.pointer. For example, if
     * destroy runs while one call is in flight, the count goes from 2 to 1, and that call's
     * finally then sees 0 and cleans up, so freeing waits for the call to finish.
     */
    internal fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.a
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
            // If the counter changed since it was read, the loop rereads it and checks both limits
            // again.
            if (b_2.b.compareAndSet(callCounter, c, c + 1L)) {
                break
            }
        } while (true)

        try {
            // The finally block runs even when the block or the clone throws, so the count is
            // restored on failure too.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (b_2.b.decrementAndGet(callCounter) == 0L) {
                cleanable.clean()
            }
        }
    }

    override fun close() {
        runSynchronized {
            this.destroy()
        }
    }

    // Nested class to clean up the Rust-side pointer
    class UniffiPointerDestroyer(private val pointer: Pointer?): Disposable {
        override fun destroy() {
            // A null pointer from the NoPointer constructor makes this a no-op, so fake objects
            // can still register a cleaner.
            if (pointer != null) {
UniffiRustCallStatusHelper.withReference { status ->
    UniffiLib.uniffi_vallazo_fn_free_externalsigningsigner(pointer, status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
}
            }
        }
    }

    /**
     * If calls are still in flight, this leaves the count above zero, and the last call to finish
     * runs the cleaner instead.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.newFlagSet()) {
            if (b_2.b.decrementAndGet(callCounter) == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Each call asks the native side for a new handle, and the status check raises before the
     * handle is returned if that fails.
     */
    fun uniffiClonePointer(): Pointer {
        return UniffiRustCallStatusHelper.withReference { status ->
            val clonedPointer = UniffiLib.uniffi_vallazo_fn_clone_externalsigningsigner(pointer!!, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            clonedPointer
        }!!
    }

    /**
     * callWithPointer wraps only the native call that creates the future, so the counter is
     * released before the future is awaited.
     */
    override suspend fun derivePublicKey(`path`: String) : PublicKeyBytes {
            return uniffiRustCallAsync(
        callWithPointer {
    UniffiLib.uniffi_vallazo_fn_method_externalsigningsigner_derive_public_key(
        it,
        FfiConverterString.lower(`path`),
        
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
    { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
    // lift function
    { FfiConverterTypePublicKeyBytes.lift(it) },
    // Error FFI converter
    SignerExceptionErrorHandler,
    )
    }
    /**
     * Lowers the message and the path, and lifts the returned buffer into EcdsaSignatureBytes.
     */
    override suspend fun signEcdsa(`message`: MessageBytes, `path`: String) : EcdsaSignatureBytes {
            return uniffiRustCallAsync(
        callWithPointer {
    UniffiLib.uniffi_vallazo_fn_method_externalsigningsigner_sign_ecdsa(
        it,
        FfiConverterTypeMessageBytes.lower(`message`),FfiConverterString.lower(`path`),
        
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
    { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
    // lift function
    { FfiConverterTypeEcdsaSignatureBytes.lift(it) },
    // Error FFI converter
    SignerExceptionErrorHandler,
    )
    }

    /**
     * Same flow as signEcdsa, but the result is lifted as RecoverableEcdsaSignatureBytes.
     */
    override suspend fun signEcdsaRecoverable(`message`: MessageBytes, `path`: String) : RecoverableEcdsaSignatureBytes {
            return uniffiRustCallAsync(
        callWithPointer {
    UniffiLib.uniffi_vallazo_fn_method_externalsigningsigner_sign_ecdsa_recoverable(
        it,
        FfiConverterTypeMessageBytes.lower(`message`),FfiConverterString.lower(`path`),
        
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
    { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
    // lift function
    { FfiConverterTypeRecoverableEcdsaSignatureBytes.lift(it) },
    // Error FFI converter
    SignerExceptionErrorHandler,
    )
    }

    /**
     * Takes the hash as a raw ByteArray rather than MessageBytes, and lowers it with
     * FfiConverterByteArray.
     */
    override suspend fun signHashSchnorr(`hash`: ByteArray, `path`: String) : SchnorrSignatureBytes {
            return uniffiRustCallAsync(
        callWithPointer {
    UniffiLib.uniffi_vallazo_fn_method_externalsigningsigner_sign_hash_schnorr(
        it,
        FfiConverterByteArray.lower(`hash`),FfiConverterString.lower(`path`),
        
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
    { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
    // lift function
    { FfiConverterTypeSchnorrSignatureBytes.lift(it) },
    // Error FFI converter
    SignerExceptionErrorHandler,
    )
    }


    

    companion object
    

}
