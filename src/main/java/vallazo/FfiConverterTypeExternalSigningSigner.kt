/*
 * Passes ExternalSigningSigner objects across the native boundary as 8-byte handles rather than as
 * serialized fields.
 */
package vallazo

import com.sun.jna.Pointer

public object FfiConverterTypeExternalSigningSigner: FfiConverter<ExternalSigningSigner, Pointer> {
    /**
     * Holds the objects passed out by lower, keyed by the handle numbers given to native code.
     */
    internal val handleMap = UniffiHandleMap<ExternalSigningSigner>()

    override fun lower(value: ExternalSigningSigner): Pointer = toPointer(handleMap.insert(value))

    /**
     * Lifting wraps the incoming pointer in ExternalSigningSignerImpl and does not look it up in
     * handleMap.
     */
    override fun lift(value: Pointer): ExternalSigningSigner {
        return ExternalSigningSignerImpl(value)
    }

    override fun read(buf: ByteBuffer) = lift(toPointer(buf.getLong()))

    override fun allocationSize(value: ExternalSigningSigner) = 8UL

    override fun write(value: ExternalSigningSigner, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(toLong(lower(value)))
    }
}
