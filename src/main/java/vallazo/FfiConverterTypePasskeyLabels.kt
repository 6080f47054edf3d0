/*
 * Passes PasskeyLabels across the boundary as a raw native pointer: lift wraps a pointer in a new
 * PasskeyLabels, lower returns the result of uniffiClonePointer, and read and write store the
 * pointer as an 8-byte long.
 */
package vallazo

import com.sun.jna.Pointer

public object FfiConverterTypePasskeyLabels: FfiConverter<PasskeyLabels, Pointer> {

    override fun lower(value: PasskeyLabels): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): PasskeyLabels = PasskeyLabels(value)

    override fun read(buf: ByteBuffer): PasskeyLabels {
        // Pointers are always written as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: PasskeyLabels) = 8UL

    override fun write(value: PasskeyLabels, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
