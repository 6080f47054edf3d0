/*
 * Encodes a stored cross-chain swap as three strings, id, trigger and data, each written by the
 * string converter in that order.
 */
package vallazo

/** Serializes StoredCrossChainSwap: its fields in declaration order. */
object FfiConverterTypeStoredCrossChainSwap: FfiConverterRustBuffer<StoredCrossChainSwap> {
    override fun read(buf: ByteBuffer): StoredCrossChainSwap {
        // All three fields are strings read by one converter, so position alone decides which
        // value becomes id, trigger or data.
        return StoredCrossChainSwap(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: StoredCrossChainSwap) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`trigger`) +
            FfiConverterString.allocationSize(value.`data`)
    )

    override fun write(value: StoredCrossChainSwap, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`trigger`, buf)
        FfiConverterString.write(value.`data`, buf)
    }
}
