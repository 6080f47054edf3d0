/*
 * Converts an optional Logger to and from a buffer. A 0 byte marks absence; otherwise write puts 1
 * and hands the Logger to FfiConverterTypeLogger.
 */
package vallazo

object FfiConverterOptionalTypeLogger: FfiConverterRustBuffer<Logger?> {
    override fun read(buf: ByteBuffer): Logger? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeLogger.read(buf)
    }

    override fun allocationSize(value: Logger?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The extra 1UL covers the presence byte.
            return 1UL + FfiConverterTypeLogger.allocationSize(value)
        }
    }

    override fun write(value: Logger?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeLogger.write(value, buf)
        }
    }
}
