/*
 * Passes ExternalBreezSigner objects across the foreign boundary as handles. lower stores the
 * object in handleMap and turns the returned handle into a Pointer, while lift wraps an incoming
 * Pointer in ExternalBreezSignerImpl.
 */
package vallazo

import com.sun.jna.Pointer

internal object FfiConverterTypeExternalBreezSigner: FfiConverter<ExternalBreezSigner, Pointer> {
    internal val handleMap = UniffiHandleMap<ExternalBreezSigner>()

    override fun lower(value: ExternalBreezSigner): Pointer = toPointer(handleMap.insert(value))

    override fun lift(value: Pointer): ExternalBreezSigner {
        return ExternalBreezSignerImpl(value)
    }

    override fun read(buf: ByteBuffer): ExternalBreezSigner = lift(toPointer(buf.getLong()))

    override fun allocationSize(value: ExternalBreezSigner): ULong = 8UL

    override fun write(value: ExternalBreezSigner, buf: ByteBuffer) = buf.putLong(toLong(lower(value)))
}
