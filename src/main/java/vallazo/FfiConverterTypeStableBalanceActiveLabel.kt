/*
 * Encodes StableBalanceActiveLabel as a 4-byte integer tag: 1 for Set, followed by the label
 * string, and 2 for Unset, with no payload. read turns the tag back into a case and throws on any
 * other value, while write and allocationSize branch on the case.
 */
package vallazo

public object FfiConverterTypeStableBalanceActiveLabel : FfiConverterRustBuffer<StableBalanceActiveLabel> {
    override fun read(buf: ByteBuffer): StableBalanceActiveLabel =
        when (buf.getInt()) {
            1 -> StableBalanceActiveLabel.Set(
                FfiConverterString.read(buf)
            )

            2 -> StableBalanceActiveLabel.Unset
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Unset costs 4 bytes for the tag, and Set costs those 4 plus the label's string size.
     */
    override fun allocationSize(value: StableBalanceActiveLabel) =
        when (value) {
            is StableBalanceActiveLabel.Set ->
                4UL + FfiConverterString.allocationSize(value.label)

            is StableBalanceActiveLabel.Unset ->
                4UL
        }

    override fun write(value: StableBalanceActiveLabel, buf: ByteBuffer) {
        when (value) {
            is StableBalanceActiveLabel.Set -> {
                buf.putInt(1)
                FfiConverterString.write(value.label, buf)
                Unit
            }

            is StableBalanceActiveLabel.Unset -> {
                buf.putInt(2)
                Unit
            }
        }
    }
}
