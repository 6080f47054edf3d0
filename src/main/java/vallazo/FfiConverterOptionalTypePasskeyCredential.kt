/*
 * Lets PasskeyCredential? travel through the buffer: write places 0 for null, or 1 followed by the
 * FfiConverterTypePasskeyCredential bytes. read mirrors this by checking that first byte.
 */
package vallazo

object FfiConverterOptionalTypePasskeyCredential: FfiConverterRustBuffer<PasskeyCredential?> {
    override fun read(buf: ByteBuffer): PasskeyCredential? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePasskeyCredential.read(buf)
    }

    override fun allocationSize(value: PasskeyCredential?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePasskeyCredential.allocationSize(value)
        }
    }

    override fun write(value: PasskeyCredential?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Writing the 1 before the payload keeps the order that read expects.
            buf.put(1)
            FfiConverterTypePasskeyCredential.write(value, buf)
        }
    }
}
