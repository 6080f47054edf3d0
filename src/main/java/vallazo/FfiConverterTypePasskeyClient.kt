package vallazo

import com.sun.jna.Pointer

/**
 * Converter for [PasskeyClient]; the object is passed across the FFI boundary
 * as a raw pointer, serialized as a 64-bit value.
 */
public object FfiConverterTypePasskeyClient : FfiConverter<PasskeyClient, Pointer> {
    override fun lower(value: PasskeyClient): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): PasskeyClient {
        return PasskeyClient(value)
    }

    override fun read(buf: ByteBuffer): PasskeyClient {
        return lift(toPointer(buf.getLong()))
    }

    /**
     * Always 8 bytes, whatever the value: write stores the pointer with putLong and read takes it
     * back with getLong.
     */
    override fun allocationSize(value: PasskeyClient) = 8UL

    override fun write(value: PasskeyClient, buf: ByteBuffer) {
        buf.putLong(toLong(lower(value)))
    }
}
