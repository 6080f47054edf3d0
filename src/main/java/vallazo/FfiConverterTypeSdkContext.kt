/*
 * Moves an SdkContext across the FFI boundary by pointer. Lower passes the pointer from
 * uniffiClonePointer, lift wraps an incoming pointer in a new SdkContext, and buffers carry it in
 * a fixed 8 bytes.
 */
package vallazo

import com.sun.jna.Pointer

public object FfiConverterTypeSdkContext: FfiConverter<SdkContext, Pointer> {
    override fun lower(value: SdkContext): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): SdkContext = SdkContext(value)

    override fun read(buf: ByteBuffer): SdkContext {
        // Pointers are read as 8 bytes.
        return lift(buf.getLong().toPointer())
    }

    override fun allocationSize(value: SdkContext) = 8UL

    override fun write(value: SdkContext, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(lower(value).toLong())
    }
}
