/*
 * Passes StorageBackend objects across the native boundary as 8-byte pointers. Lowering hands over
 * a clone of the object's pointer from uniffiClonePointer, and lifting wraps a received pointer in
 * a new StorageBackend.
 */
package vallazo

import com.sun.jna.Pointer

public object FfiConverterTypeStorageBackend: FfiConverter<StorageBackend, Pointer> {
    override fun lower(value: StorageBackend): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): StorageBackend {
        return StorageBackend(value)
    }

    override fun read(buf: ByteBuffer): StorageBackend {
        // Pointers are always written as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: StorageBackend) = 8UL

    override fun write(value: StorageBackend, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }

}
