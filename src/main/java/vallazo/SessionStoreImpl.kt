/*
 * Wraps a native session store behind a pointer and guards it with a use count, so the native
 * object is freed once and only when no call is using it. callCounter starts at 1 for the owner;
 * destroy drops that share once, each callWithPointer adds one for its duration, and whichever
 * step brings the count to zero runs the cleanable, which calls the destroyer. getSession and
 * setSession start a native future through callWithPointer and then await it through
 * uniffiRustCallAsync.
 */
package vallazo

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A native SessionStore object of the wallet SDK, reached through its pointer. The pointer is freed
 * once: by destroy/close or by the cleaner, after the last call still using it.
 */
open class SessionStoreImpl : Disposable, AutoCloseable, SessionStore {
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The cleanable holds the destroyer for this pointer; calling clean() on it is what
        // finally frees the pointer.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // With no pointer, the registered destroyer frees nothing.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    internal val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Example: the count is 1; a call starts, 2; destroy runs, 1; the call ends, 0, and the
     * pointer is freed at that moment, not at destroy.
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // The flag makes a second destroy or close a no-op, so the owner's share is dropped only
        // once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val c = this.callCounter.get()
            // Zero means the pointer has already been freed, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The block gets a fresh clone of the pointer from the native side, not the stored
            // one.
            return block(this.uniffiClonePointer())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /** Frees the native object. */
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.uniffi_vallazo_fn_free_sessionstore(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall { status ->
            UniffiLib.uniffi_vallazo_fn_clone_sessionstore(pointer!!, status)
        }
    }

    override suspend fun `getSession`(`serviceIdentityKey`: kotlin.String): Session {
        // The count covers only the native call that returns the future handle; it is released
        // before the future is polled, so the pointer can be freed while the result is still
        // pending.
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.uniffi_vallazo_fn_method_sessionstore_get_session(
                    it,
                    FfiConverterString.lower(`serviceIdentityKey`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            { FfiConverterTypeSession.lift(it) },
            SessionStoreExceptionErrorHandler,
        )
    }

    override suspend fun `setSession`(`serviceIdentityKey`: kotlin.String, `session`: Session) {
        // Uses the void future functions and lifts nothing, so the result is Unit; errors come
        // through SessionStoreExceptionErrorHandler as in getSession.
        return uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.uniffi_vallazo_fn_method_sessionstore_set_session(
                    it,
                    FfiConverterString.lower(`serviceIdentityKey`),
                    FfiConverterTypeSession.lower(`session`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_void(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_void(future) },
            { },
            SessionStoreExceptionErrorHandler,
        )
    }

    companion object
}
