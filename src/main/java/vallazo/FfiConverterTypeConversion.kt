/*
 * Encodes a Conversion as a provider, a status, a from side, a to side and an optional amount
 * adjustment reason, each through its own converter. The status and side converters write a 4-byte
 * number one above the enum ordinal.
 */
package vallazo

/** Serializes Conversion: its fields in declaration order. */
object FfiConverterTypeConversion: FfiConverterRustBuffer<Conversion> {
    /**
     * from and to both use the ConversionSide converter, so their order here is the only thing
     * keeping them from being swapped. write emits from before to.
     */
    override fun read(buf: ByteBuffer): Conversion {
        return Conversion(
            FfiConverterTypeConversionProvider.read(buf),
            FfiConverterTypeConversionStatus.read(buf),
            FfiConverterTypeConversionSide.read(buf),
            FfiConverterTypeConversionSide.read(buf),
            FfiConverterOptionalTypeAmountAdjustmentReason.read(buf),
        )
    }

    override fun allocationSize(value: Conversion) = (
            FfiConverterTypeConversionProvider.allocationSize(value.`provider`) +
            FfiConverterTypeConversionStatus.allocationSize(value.`status`) +
            FfiConverterTypeConversionSide.allocationSize(value.`from`) +
            FfiConverterTypeConversionSide.allocationSize(value.`to`) +
            FfiConverterOptionalTypeAmountAdjustmentReason.allocationSize(value.`amountAdjustment`)
    )

    override fun write(value: Conversion, buf: ByteBuffer) {
        FfiConverterTypeConversionProvider.write(value.`provider`, buf)
        FfiConverterTypeConversionStatus.write(value.`status`, buf)
        FfiConverterTypeConversionSide.write(value.`from`, buf)
        FfiConverterTypeConversionSide.write(value.`to`, buf)
        FfiConverterOptionalTypeAmountAdjustmentReason.write(value.`amountAdjustment`, buf)
    }
}
