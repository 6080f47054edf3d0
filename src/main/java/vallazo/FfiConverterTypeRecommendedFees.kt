/*
 * Converts RecommendedFees as five ULong fee values, fastestFee through minimumFee, written and
 * read back to back. Every field uses the same converter, so nothing in the bytes identifies a
 * field and only position does; reordering the fields in one method but not the others would
 * silently swap fee levels rather than fail.
 */
package vallazo

/** Serializes RecommendedFees: its fields in declaration order. */
object FfiConverterTypeRecommendedFees: FfiConverterRustBuffer<RecommendedFees> {
    override fun read(buf: ByteBuffer): RecommendedFees {
        return RecommendedFees(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: RecommendedFees) = (
            FfiConverterULong.allocationSize(value.`fastestFee`) +
            FfiConverterULong.allocationSize(value.`halfHourFee`) +
            FfiConverterULong.allocationSize(value.`hourFee`) +
            FfiConverterULong.allocationSize(value.`economyFee`) +
            FfiConverterULong.allocationSize(value.`minimumFee`)
    )

    override fun write(value: RecommendedFees, buf: ByteBuffer) {
        FfiConverterULong.write(value.`fastestFee`, buf)
        FfiConverterULong.write(value.`halfHourFee`, buf)
        FfiConverterULong.write(value.`hourFee`, buf)
        FfiConverterULong.write(value.`economyFee`, buf)
        FfiConverterULong.write(value.`minimumFee`, buf)
    }
}
