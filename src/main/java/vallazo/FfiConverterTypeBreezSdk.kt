/*
 * Passes BreezSdk handles across the native boundary as raw pointers: lower and lift convert them
 * directly, while read and write carry each pointer in a buffer as an 8-byte long.
 */
package vallazo

import com.sun.jna.Pointer

object FfiConverterTypeBreezSdk : FfiConverter<BreezSdk, Pointer> {
    override fun lower(value: BreezSdk): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): BreezSdk {
        return BreezSdk(value)
    }

    override fun read(buf: ByteBuffer): BreezSdk {
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: BreezSdk) = 8UL

    override fun write(value: BreezSdk, buf: ByteBuffer) {
        // Pointers are written as 8 bytes
        buf.putLong(lower(value).toLong())
    }
}
