/*
 * Converts ConversionOptions as its three fields in a fixed order with no leading tag: the
 * conversion type, then two optional UInts.
 */
package vallazo

public object FfiConverterTypeConversionOptions: FfiConverterRustBuffer<ConversionOptions> {
    override fun read(buf: ByteBuffer): ConversionOptions {
        return ConversionOptions(
            FfiConverterTypeConversionType.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalUInt.read(buf),
        )
    }

    /**
     * The total is just the three field sizes, because this type has no variant tag.
     */
    override fun allocationSize(value: ConversionOptions) = (
            FfiConverterTypeConversionType.allocationSize(value.`conversionType`) +
            FfiConverterOptionalUInt.allocationSize(value.`maxSlippageBps`) +
            FfiConverterOptionalUInt.allocationSize(value.`completionTimeoutSecs`)
    )

    /**
     * The write order must match the read order above, or the optional values swap places.
     */
    override fun write(value: ConversionOptions, buf: ByteBuffer) {
            FfiConverterTypeConversionType.write(value.`conversionType`, buf)
            FfiConverterOptionalUInt.write(value.`maxSlippageBps`, buf)
            FfiConverterOptionalUInt.write(value.`completionTimeoutSecs`, buf)
    }
}
