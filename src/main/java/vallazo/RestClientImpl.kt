/*
 * Wraps a native Rust RestClient handle so Kotlin can send DELETE, GET and POST requests through
 * generated FFI functions. Arguments are lowered with FfiConverter objects, and the RestResponse
 * is lifted from a polled Rust future. A shared call counter guards the handle: each entry point
 * raises it before touching the pointer and lowers it afterwards, and whichever decrement reaches
 * zero runs the cleaner, which frees the Rust object through UniffiPointerDestroyer. destroy drops
 * one reference when wasDestroyed.a() returns true. Once the counter is zero, new calls throw
 * IllegalStateException.
 */
package vallazo

import app.nostr.zb_2
import com.sun.jna.Pointer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import me.a_2
import me.b_2

open class RestClientImpl : Disposable, RestClient {

    /**
     * Read only in destroy, where its a() result decides whether destroy releases a reference.
     */
    private val wasDestroyed: a_2 = zb_2.a()

    /**
     * Every entry point reads this counter, treating zero as destroyed and Long.MAX_VALUE as full,
     * and pairs each increment with a decrement in a finally block.
     */
    private val callCounter: b_2 = zb_2.b()

    /**
     * Used only by the private synchronized helper, which close goes through.
     */
    private val lock = ReentrantLock()
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registers a cleaner action that owns the pointer; this class calls clean() when the
        // counter drops to zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    @Suppress("UNUSED_PARAMETER")
    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // With a null pointer the destroyer's destroy does nothing, so cleaning a fake object has
        // no native effect.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    /**
     * Runs block while holding lock and returns its result; inside this class it shadows Kotlin's
     * own synchronized.
     */
    private fun <T> synchronized(block: () -> T): T =
        lock.withLock(block)

    /**
     * Lends block a fresh clone of the handle while a counted reference is held, so the Rust
     * object cannot be freed while block runs.
     */
    fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Take a reference on the call counter unless the object is already destroyed
        do {
            val count = callCounter.a
            if (count == 0L) {
                throw IllegalStateException("${this::class::simpleName} object has already been destroyed")
            }
            // Refuses the increment instead of wrapping past the maximum into a negative count.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class::simpleName} call counter would overflow")
            }
            val incremented = count + 1L
            // If another thread changed the counter since it was read, the compare fails and the
            // loop reads it again.
            if (b_2.b.compareAndSet(callCounter, count, incremented)) {
                break
            }
        } while (true)

        try {
            // The block receives a cloned pointer, not the stored one; if uniffiClonePointer
            // throws, the finally block still releases the reference.
            return block(this.uniffiClonePointer())
        } finally {
            // Release the reference; the last one frees the Rust object
            val remaining = b_2.b.decrementAndGet(callCounter)
            // Example: if destroy runs during a call and leaves the count at 1, this call's
            // decrement takes it to 0 and frees the Rust object here.
            if (remaining == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Routes destroy through the lock so concurrent close calls run one at a time.
     */
    override fun close() {
        this.synchronized { this.destroy() }
    }

    /**
     * Holds a counted reference only while the FFI call creates the Rust future; the reference is
     * released before the future is awaited.
     */
    override suspend fun deleteRequest(`url`: kotlin.String, `headers`: Map<kotlin.String, kotlin.String>?, `body`: kotlin.String?): RestResponse {
        do {
            val count = callCounter.a
            if (count == 0L) {
                throw IllegalStateException("${this::class::simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class::simpleName} call counter would overflow")
            }
            val incremented = count + 1L
            if (b_2.b.compareAndSet(callCounter, count, incremented)) {
                break
            }
        } while (true)
    
        val future  =
        
        try {
            // Lowers url, headers and body into FFI form and passes a cloned handle; the returned
            // value is the future handle that is polled below.
            UniffiLib.uniffi_vallazo_fn_method_restclient_delete_request(this.uniffiClonePointer(), FfiConverterString.lower(`url`),FfiConverterOptionalMapStringString.lower(`headers`),FfiConverterOptionalString.lower(`body`),
        )
        } finally {
            val remaining = b_2.b.decrementAndGet(callCounter)
            if (remaining == 0L) {
                cleanable.clean()
            }
        }
      
        // Suspends while polling the Rust future through the rust_buffer callbacks, then lifts the
        // buffer into a RestResponse and routes errors through
        // ServiceConnectivityExceptionErrorHandler; the free and cancel lambdas let the helper
        // release or abort the future.
        return uniffiRustCallAsync(
            future,
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterTypeRestResponse.lift(it) },
            // Error FFI converter
            ServiceConnectivityExceptionErrorHandler,
        )
         
        }
        
    
    /**
     * When no call is in flight, this decrement reaches zero and cleans immediately; otherwise the
     * last in-flight call does the cleaning.
     */
    override fun destroy() {
        if (this.wasDestroyed.a()) {
            val c = b_2.b.decrementAndGet(callCounter)
            if (c == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Follows the same counting pattern as deleteRequest but takes no body argument.
     */
    override suspend fun getRequest(`url`: kotlin.String, `headers`: Map<kotlin.String, kotlin.String>?): RestResponse {
        do {
            val count = callCounter.a
            if (count == 0L) {
                throw IllegalStateException("${this::class::simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class::simpleName} call counter would overflow")
            }
            val incremented = count + 1L
            if (b_2.b.compareAndSet(callCounter, count, incremented)) {
                break
            }
        } while (true)
    
        val future  =
        
        try {
            UniffiLib.uniffi_vallazo_fn_method_restclient_get_request(this.uniffiClonePointer(), FfiConverterString.lower(`url`),FfiConverterOptionalMapStringString.lower(`headers`),
        )
        } finally {
            val remaining = b_2.b.decrementAndGet(callCounter)
            if (remaining == 0L) {
                cleanable.clean()
            }
        }
      
        return uniffiRustCallAsync(
            future,
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterTypeRestResponse.lift(it) },
            // Error FFI converter
            ServiceConnectivityExceptionErrorHandler,
        )
         
        }
        
    
    /**
     * Follows the same pattern as deleteRequest but calls the post_request FFI function.
     */
    override suspend fun postRequest(`url`: kotlin.String, `headers`: Map<kotlin.String, kotlin.String>?, `body`: kotlin.String?): RestResponse {
        do {
            val count = callCounter.a
            if (count == 0L) {
                throw IllegalStateException("${this::class::simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class::simpleName} call counter would overflow")
            }
            val incremented = count + 1L
            if (b_2.b.compareAndSet(callCounter, count, incremented)) {
                break
            }
        } while (true)
    
        val future  =
        
        try {
            UniffiLib.uniffi_vallazo_fn_method_restclient_post_request(this.uniffiClonePointer(), FfiConverterString.lower(`url`),FfiConverterOptionalMapStringString.lower(`headers`),FfiConverterOptionalString.lower(`body`),
        )
        } finally {
            val remaining = b_2.b.decrementAndGet(callCounter)
            if (remaining == 0L) {
                cleanable.clean()
            }
        }
      
        return uniffiRustCallAsync(
            future,
            { future, callback, continuation -> UniffiLib.ffi_vallazo_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_vallazo_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_vallazo_rust_future_free_rust_buffer(future) },
            { future -> UniffiLib.ffi_vallazo_rust_future_cancel_rust_buffer(future) },
            // lift function
            { FfiConverterTypeRestResponse.lift(it) },
            // Error FFI converter
            ServiceConnectivityExceptionErrorHandler,
        )
         
        }
        
    
    /**
     * Asks Rust for a new handle to the same object through the clone FFI function; the !! on
     * pointer throws NullPointerException for a fake object made with NoPointer.
     */
    fun uniffiClonePointer(): Pointer {
        val errorHandler = UniffiNullRustCallStatusErrorHandler
        return UniffiRustCallStatusHelper.withReference { status ->
            val cloned = UniffiLib.uniffi_vallazo_fn_clone_restclient(pointer!!, status)
            // Turns a failed status into an exception before the clone is returned.
            uniffiCheckCallStatus(errorHandler, status)
            cloned
        }!!
    }

    
    companion object

    /**
     * Cleaner action that keeps its own copy of the pointer rather than a reference to the client.
     */
    class UniffiPointerDestroyer(private val pointer: Pointer?) : Disposable {
        override fun destroy() {
            pointer?.let { ptr ->
                val errorHandler = UniffiNullRustCallStatusErrorHandler
                UniffiRustCallStatusHelper.withReference { status ->
                    UniffiLib.uniffi_vallazo_fn_free_restclient(ptr, status)
                    // A failure reported in status while freeing is raised through the null-status
                    // error handler.
                    uniffiCheckCallStatus(errorHandler, status)
                }
            }
        }
    }

}
