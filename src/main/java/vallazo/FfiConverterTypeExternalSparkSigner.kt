/*
 * Passes ExternalSparkSigner across the boundary as a pointer: lower registers a Kotlin object in
 * handleMap and hands out its handle, while lift wraps an incoming pointer in
 * ExternalSparkSignerImpl.
 */
package vallazo

import com.sun.jna.Pointer

public object FfiConverterTypeExternalSparkSigner: FfiConverter<ExternalSparkSigner, Pointer> {
    internal val handleMap = UniffiHandleMap<ExternalSparkSigner>()

    override fun lower(value: ExternalSparkSigner): Pointer = handleMap.insert(value).toPointer()

    override fun lift(value: Pointer): ExternalSparkSigner {
        return ExternalSparkSignerImpl(value)
    }

    override fun read(buf: ByteBuffer): ExternalSparkSigner {
        // Pointers are serialized as 8-byte values
        return lift(buf.getLong().toPointer())
    }

    /**
     * Matches the 8-byte Long that write and read use.
     */
    override fun allocationSize(value: ExternalSparkSigner) = 8UL

    override fun write(value: ExternalSparkSigner, buf: ByteBuffer) {
        buf.putLong(lower(value).toLong())
    }
}
