/*
 * Moves a FetchConversionLimitsResponse between Kotlin and a byte buffer as two optional u128
 * amounts: the minimum from-amount, then the minimum to-amount.
 */
package vallazo

public object FfiConverterTypeFetchConversionLimitsResponse: FfiConverterRustBuffer<FetchConversionLimitsResponse> {
    /**
     * Both fields use the same converter, so only their position tells them apart; swapping these
     * two reads would silently exchange the two minimums.
     */
    override fun read(buf: ByteBuffer): FetchConversionLimitsResponse {
        return FetchConversionLimitsResponse(
            FfiConverterOptionalTypeu128.read(buf),
            FfiConverterOptionalTypeu128.read(buf),
        )
    }

    override fun allocationSize(value: FetchConversionLimitsResponse) = (
            FfiConverterOptionalTypeu128.allocationSize(value.minFromAmount) +
            FfiConverterOptionalTypeu128.allocationSize(value.minToAmount)
    )

    override fun write(value: FetchConversionLimitsResponse, buf: ByteBuffer) {
            FfiConverterOptionalTypeu128.write(value.minFromAmount, buf)
            FfiConverterOptionalTypeu128.write(value.minToAmount, buf)
    }
}
