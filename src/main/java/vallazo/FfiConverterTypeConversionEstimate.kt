/*
 * Serializes ConversionEstimate as a flat record: options, then three u128 amounts (amountIn,
 * amountOut, fee), then an optional amountAdjustment reason. No field carries a tag, so read
 * depends entirely on write's field order, and allocationSize sums each field's reported size.
 */
package vallazo

public object FfiConverterTypeConversionEstimate: FfiConverterRustBuffer<ConversionEstimate> {
    override fun read(buf: ByteBuffer): ConversionEstimate {
        // The three u128 reads are positional, so swapping any two would silently mix up amountIn,
        // amountOut and fee because they share a type.
        return ConversionEstimate(
            FfiConverterTypeConversionOptions.read(buf),
            FfiConverterTypeu128.read(buf),
            FfiConverterTypeu128.read(buf),
            FfiConverterTypeu128.read(buf),
            FfiConverterOptionalTypeAmountAdjustmentReason.read(buf),
        )
    }

    override fun allocationSize(value: ConversionEstimate) = (
            FfiConverterTypeConversionOptions.allocationSize(value.`options`)
            + FfiConverterTypeu128.allocationSize(value.`amountIn`)
            + FfiConverterTypeu128.allocationSize(value.`amountOut`)
            + FfiConverterTypeu128.allocationSize(value.`fee`)
            + FfiConverterOptionalTypeAmountAdjustmentReason.allocationSize(value.`amountAdjustment`)
    )

    override fun write(value: ConversionEstimate, buf: ByteBuffer) {
        FfiConverterTypeConversionOptions.write(value.`options`, buf)
        FfiConverterTypeu128.write(value.`amountIn`, buf)
        FfiConverterTypeu128.write(value.`amountOut`, buf)
        FfiConverterTypeu128.write(value.`fee`, buf)
        FfiConverterOptionalTypeAmountAdjustmentReason.write(value.`amountAdjustment`, buf)
    }
}
