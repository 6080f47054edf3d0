/*
 * Marshals a nullable PasskeyConfig as a flag byte plus, when present, the
 * FfiConverterTypePasskeyConfig payload. All three methods share that layout.
 */
package vallazo

object FfiConverterOptionalTypePasskeyConfig: FfiConverterRustBuffer<PasskeyConfig?> {
    override fun read(buf: ByteBuffer): PasskeyConfig? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePasskeyConfig.read(buf)
    }

    override fun allocationSize(value: PasskeyConfig?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // This must match write exactly: one tag byte plus whatever the inner converter
            // reports.
            return 1UL + FfiConverterTypePasskeyConfig.allocationSize(value)
        }
    }

    override fun write(value: PasskeyConfig?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePasskeyConfig.write(value, buf)
        }
    }
}
