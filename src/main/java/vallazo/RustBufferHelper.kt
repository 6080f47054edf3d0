package vallazo

/**
 * Helpers for allocating `RustBuffer`.
 */
internal object RustBufferHelper {
    /**
     * Allocate a new buffer with the given capacity.
     */
    internal fun allocValue(size: ULong = 0UL): RustBufferByValue {
        val errorHandler = UniffiNullRustCallStatusErrorHandler
        val value = UniffiRustCallStatusHelper.withReference { status ->
            // Note: need to convert the size to a `Long` value to make this work with JVM.
            val buffer = UniffiLib.ffi_vallazo_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(errorHandler, status)
            buffer
        }
        // A returned buffer always has a non-null data pointer, even for size 0.
        if (value.data == null) {
            throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
        }
        return value
    }

    /**
     * Free a `RustBuffer` backed by Rust code.
     */
    internal fun free(buf: RustBufferByValue) {
        // After this call buf must not be read, and it must not be freed again.
        val errorHandler = UniffiNullRustCallStatusErrorHandler
        UniffiRustCallStatusHelper.withReference { status ->
            UniffiLib.ffi_vallazo_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(errorHandler, status)
        }
    }
}
