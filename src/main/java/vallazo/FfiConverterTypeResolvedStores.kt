/*
 * Passes a ResolvedStores object across the FFI boundary as a raw pointer. Lower hands over the
 * pointer from uniffiClonePointer, lift wraps a received pointer in a new ResolvedStores, and
 * buffers hold the pointer as one 8-byte long.
 */
package vallazo

import com.sun.jna.Pointer

public object FfiConverterTypeResolvedStores: FfiConverter<ResolvedStores, Pointer> {
    override fun lower(value: ResolvedStores): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ResolvedStores = ResolvedStores(value)

    override fun read(buf: ByteBuffer): ResolvedStores {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: ResolvedStores) = 8UL

    override fun write(value: ResolvedStores, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
