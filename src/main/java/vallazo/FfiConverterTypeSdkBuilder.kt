/*
 * Moves an SdkBuilder across the FFI boundary as a pointer. Write stores the pointer from
 * uniffiClonePointer as an 8-byte long, and read turns that long back into a new SdkBuilder
 * wrapper.
 */
package vallazo

import com.sun.jna.Pointer

public object FfiConverterTypeSdkBuilder: FfiConverter<SdkBuilder, Pointer> {
    override fun lower(value: SdkBuilder): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): SdkBuilder = SdkBuilder(value)

    override fun read(buf: ByteBuffer): SdkBuilder {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: SdkBuilder) = 8UL

    override fun write(value: SdkBuilder, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
