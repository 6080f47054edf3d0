/*
 * Serializes the Amount variants: Bitcoin carries amountMsat, and Currency carries iso4217Code and
 * fractionalAmount, each after its tag.
 */
package vallazo

/** Serializes Amount: a 4-byte variant number from 1, then that variant's fields. */
object FfiConverterTypeAmount: FfiConverterRustBuffer<Amount> {
    override fun read(buf: ByteBuffer): Amount {
        // Tag 1 reads one ULong and tag 2 reads a string then a ULong; any other tag, including 0,
        // throws.
        return when (buf.getInt()) {
            1 -> Amount.Bitcoin(
                FfiConverterULong.read(buf),
            )
            2 -> Amount.Currency(
                FfiConverterString.read(buf),
                FfiConverterULong.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The when has no else branch, so each new Amount variant needs its own size case here; both
     * cases add 4 bytes for the tag.
     */
    override fun allocationSize(value: Amount): ULong = when (value) {
        is Amount.Bitcoin -> 4UL + FfiConverterULong.allocationSize(value.`amountMsat`)
        is Amount.Currency -> 4UL + FfiConverterString.allocationSize(value.`iso4217Code`) + FfiConverterULong.allocationSize(value.`fractionalAmount`)
    }

    override fun write(value: Amount, buf: ByteBuffer) {
        when (value) {
            is Amount.Bitcoin -> {
                // The tags written here must match the numbers read checks for, 1 for Bitcoin and
                // 2 for Currency.
                buf.putInt(1)
                FfiConverterULong.write(value.`amountMsat`, buf)
            }
            is Amount.Currency -> {
                buf.putInt(2)
                FfiConverterString.write(value.`iso4217Code`, buf)
                FfiConverterULong.write(value.`fractionalAmount`, buf)
            }
        }
    }
}
