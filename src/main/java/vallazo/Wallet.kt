/*
 * Wraps a native wallet pointer and counts the calls in flight, so the pointer is freed only once
 * destroy has been asked for and every running call has ended. callCounter starts at 1 for the
 * object's own reference, and each callWithPointer adds one. destroy removes that initial one, and
 * whichever step brings the count to 0 runs cleanable.clean, which calls the native free function.
 */
package vallazo

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A native Wallet object of the wallet SDK, reached through its pointer. The pointer is freed
 * once: by destroy/close or by the cleaner, after the last call still using it.
 */
open class Wallet : Disposable, AutoCloseable {
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(pointer))
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiPointerDestroyer(null))
    }

    internal val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Example: with two calls running the count is 3; destroy makes it 2, and the second call to
     * finish drops it to 0 and frees the pointer.
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // compareAndSet lets only the first destroy drop the initial count, so repeated calls do
        // nothing.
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
            // A count of 0 means the pointer is already freed, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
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
                    UniffiLib.uniffi_vallazo_fn_free_wallet(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall { status ->
            UniffiLib.uniffi_vallazo_fn_clone_wallet(pointer!!, status)
        }
    }

    companion object
}
