/*
 * Carries a nullable Symbol through the buffer as a presence byte, followed by
 * FfiConverterTypeSymbol's encoding when the value is set.
 */
package vallazo

/** An optional Symbol: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeSymbol : FfiConverterRustBuffer<Symbol?> {
    override fun read(buf: ByteBuffer): Symbol? {
        // The flag must be consumed before the value, in the same order write emits them: flag
        // first, then the value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSymbol.read(buf)
    }

    override fun allocationSize(value: Symbol?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSymbol.allocationSize(value)
        }
    }

    override fun write(value: Symbol?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSymbol.write(value, buf)
        }
    }
}
