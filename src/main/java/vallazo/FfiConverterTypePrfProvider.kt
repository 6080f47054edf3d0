package vallazo

import com.sun.jna.Pointer

/**
 * Passes PrfProvider objects across the foreign boundary as pointers. lower registers the object
 * in handleMap and sends its handle, and lift wraps a received pointer in PrfProviderImpl.
 */
public object FfiConverterTypePrfProvider: FfiConverter<PrfProvider, Pointer> {
    internal val handleMap = UniffiHandleMap<PrfProvider>()

    override fun lower(value: PrfProvider): Pointer {
        return handleMap.insert(value).toPointer()
    }

    override fun lift(value: Pointer): PrfProvider {
        return PrfProviderImpl(value)
    }

    override fun read(buf: ByteBuffer): PrfProvider {
        // Pointers are read as 8-byte longs.
        return lift(buf.getLong().toPointer())
    }

    /**
     * Eight bytes, matching the single long that write puts and read gets.
     */
    override fun allocationSize(value: PrfProvider) = 8UL

    override fun write(value: PrfProvider, buf: ByteBuffer) {
        // Pointers are written as 8-byte longs.
        buf.putLong(lower(value).toLong())
    }
}
