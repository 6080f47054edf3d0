/*
 * Passes Storage objects across the native boundary as 8-byte handles. Lowering registers the
 * object in handleMap and sends the handle as a pointer. Lifting wraps an incoming pointer in
 * StorageImpl rather than looking it up in the map.
 */
package vallazo

import com.sun.jna.Pointer

internal object FfiConverterTypeStorage: FfiConverter<Storage, Pointer> {
    internal val handleMap = UniffiHandleMap<Storage>()

    override fun lower(value: Storage): Pointer {
        return handleMap.insert(value).toPointer()
    }

    override fun lift(value: Pointer): Storage {
        return StorageImpl(value)
    }

    override fun read(buf: ByteBuffer): Storage {
        // Pointers are always written as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: Storage) = 8UL

    override fun write(value: Storage, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
