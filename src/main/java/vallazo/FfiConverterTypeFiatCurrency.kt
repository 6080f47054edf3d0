/*
 * Moves a FiatCurrency between Kotlin and a byte buffer as its string id followed by its nested
 * CurrencyInfo, which that type's own converter encodes.
 */
package vallazo

public object FfiConverterTypeFiatCurrency: FfiConverterRustBuffer<FiatCurrency> {
    override fun read(buf: ByteBuffer): FiatCurrency {
        return FiatCurrency(
            FfiConverterString.read(buf),
            FfiConverterTypeCurrencyInfo.read(buf),
        )
    }

    override fun allocationSize(value: FiatCurrency) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterTypeCurrencyInfo.allocationSize(value.info)
    )

    /**
     * Must write the id before the info, the order read consumes them in.
     */
    override fun write(value: FiatCurrency, buf: ByteBuffer) {
            FfiConverterString.write(value.id, buf)
            FfiConverterTypeCurrencyInfo.write(value.info, buf)
    }
}
