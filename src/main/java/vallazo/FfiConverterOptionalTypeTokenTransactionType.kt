/*
 * Encodes a nullable TokenTransactionType as a presence flag byte and, if the value is non-null,
 * the FfiConverterTypeTokenTransactionType encoding right after it.
 */
package vallazo

/** An optional TokenTransactionType: a 0 byte for null, else a 1 byte and the value. */
object FfiConverterOptionalTypeTokenTransactionType : FfiConverterRustBuffer<TokenTransactionType?> {
    override fun read(buf: ByteBuffer): TokenTransactionType? {
        // Any flag byte other than 0 counts as present, so read then hands the buffer to the inner
        // converter.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTokenTransactionType.read(buf)
    }

    /**
     * Null needs one byte; otherwise the flag adds one byte to the inner size.
     */
    override fun allocationSize(value: TokenTransactionType?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTokenTransactionType.allocationSize(value)
        }
    }

    override fun write(value: TokenTransactionType?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTokenTransactionType.write(value, buf)
        }
    }
}
