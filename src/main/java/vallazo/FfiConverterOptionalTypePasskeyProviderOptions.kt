/*
 * Encodes a nullable PasskeyProviderOptions as a one-byte presence tag. When the value is present,
 * the tag is followed by the payload that FfiConverterTypePasskeyProviderOptions produces, so
 * read, allocationSize and write must agree on this layout.
 */
package vallazo

public object FfiConverterOptionalTypePasskeyProviderOptions: FfiConverterRustBuffer<PasskeyProviderOptions?> {
    override fun read(buf: ByteBuffer): PasskeyProviderOptions? {
        // Any nonzero tag counts as present, not only 1.
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterTypePasskeyProviderOptions.read(buf)
    }

    override fun allocationSize(value: PasskeyProviderOptions?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePasskeyProviderOptions.allocationSize(value)
        }
    }

    override fun write(value: PasskeyProviderOptions?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePasskeyProviderOptions.write(value, buf)
        }
    }
}
