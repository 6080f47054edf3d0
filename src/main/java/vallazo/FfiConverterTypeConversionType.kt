/*
 * Encodes ConversionType as a tagged union: tag 1 is FromBitcoin with no payload, and tag 2 is
 * ToBitcoin followed by its fromTokenIdentifier string.
 */
package vallazo

/** Serializes ConversionType: a 4-byte variant number from 1, then that variant's fields. */
object FfiConverterTypeConversionType: FfiConverterRustBuffer<ConversionType> {
    override fun read(buf: ByteBuffer): ConversionType {
        // Any other tag, including 0, fails with a RuntimeException after getInt has already
        // advanced the buffer past the tag.
        return when (buf.getInt()) {
            1 -> ConversionType.FromBitcoin
            2 -> ConversionType.ToBitcoin(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Four bytes for the tag, plus the string's size for ToBitcoin. For example, FromBitcoin is
     * exactly 4UL.
     */
    override fun allocationSize(value: ConversionType): ULong = when (value) {
        is ConversionType.FromBitcoin -> 4UL
        is ConversionType.ToBitcoin -> 4UL + FfiConverterString.allocationSize(value.`fromTokenIdentifier`)
    }

    override fun write(value: ConversionType, buf: ByteBuffer) {
        when (value) {
            is ConversionType.FromBitcoin -> {
                buf.putInt(1)
            }
            is ConversionType.ToBitcoin -> {
                buf.putInt(2)
                FfiConverterString.write(value.`fromTokenIdentifier`, buf)
            }
        }
    }
}
