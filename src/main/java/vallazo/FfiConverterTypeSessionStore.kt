package vallazo

import com.sun.jna.Pointer

// Implement our own FFI converter that lifts and lowers the concrete implementation.
public object FfiConverterTypeSessionStore : FfiConverter<SessionStore, Pointer> {
    /**
     * This holds the objects passed to lower, keyed by the handle that lower returns as a pointer.
     */
    internal val handleMap = UniffiHandleMap<SessionStore>()

    // The allocation size for a pointer.
    override fun allocationSize(value: SessionStore) = 8UL

    // When lifting, we receive a pointer to the *concrete* implementation
    // and wrap it directly.
    override fun lift(value: Pointer): SessionStore = SessionStoreImpl(value)

    override fun lower(value: SessionStore): Pointer {
        // When lowering, we have an object that could be either our concrete or the Kotlin
        // implementation of the interface. We ask the handleMap to insert it, and return the handle.
        return handleMap.insert(value).toPointer()
    }

    /**
     * This reads 8 bytes, which matches allocationSize and write.
     */
    override fun read(buf: ByteBuffer): SessionStore {
        // Pointers are read as 8-byte values.
        return lift(buf.getLong().toPointer())
    }

    override fun write(value: SessionStore, buf: ByteBuffer) {
        // Pointers are written as 8-byte values.
        buf.putLong(lower(value).toLong())
    }
}
