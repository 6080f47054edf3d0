/*
 * Converts Rate as its coin string followed by its Double value and reads them back in that order;
 * allocationSize adds the sizes from the string and Double converters.
 */
package vallazo

/** Serializes Rate: its fields in declaration order. */
object FfiConverterTypeRate: FfiConverterRustBuffer<Rate> {
    override fun read(buf: ByteBuffer): Rate {
        return Rate(
            FfiConverterString.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    override fun allocationSize(value: Rate) = (
            FfiConverterString.allocationSize(value.`coin`) +
            FfiConverterDouble.allocationSize(value.`value`)
    )

    override fun write(value: Rate, buf: ByteBuffer) {
        FfiConverterString.write(value.`coin`, buf)
        FfiConverterDouble.write(value.`value`, buf)
    }
}
