/*
 * Converts PaymentMetadata to and from a byte buffer as six optional fields in a fixed order with
 * no leading tag. read, write and allocationSize list the fields identically, and the size is
 * simply the sum of each field's size.
 */
package vallazo

public object FfiConverterTypePaymentMetadata: FfiConverterRustBuffer<PaymentMetadata> {
    override fun read(buf: ByteBuffer): PaymentMetadata {
        // Arguments are read by position. The two optional strings sit first and fourth, so
        // swapping them would give parentPaymentId's bytes to lnurlDescription without any type
        // error.
        return PaymentMetadata(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeLnurlPayInfo.read(buf),
            FfiConverterOptionalTypeLnurlWithdrawInfo.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeConversionInfo.read(buf),
            FfiConverterOptionalTypeConversionStatus.read(buf),
        )
    }

    /**
     * No tag bytes are added, unlike the variant converters, because every PaymentMetadata has the
     * same six fields.
     */
    override fun allocationSize(value: PaymentMetadata) = (
            FfiConverterOptionalString.allocationSize(value.`parentPaymentId`)
            + FfiConverterOptionalTypeLnurlPayInfo.allocationSize(value.`lnurlPayInfo`)
            + FfiConverterOptionalTypeLnurlWithdrawInfo.allocationSize(value.`lnurlWithdrawInfo`)
            + FfiConverterOptionalString.allocationSize(value.`lnurlDescription`)
            + FfiConverterOptionalTypeConversionInfo.allocationSize(value.`conversionInfo`)
            + FfiConverterOptionalTypeConversionStatus.allocationSize(value.`conversionStatus`)
    )

    /**
     * Writes in the order read expects, and the buffer must have allocationSize(value) bytes left.
     */
    override fun write(value: PaymentMetadata, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`parentPaymentId`, buf)
        FfiConverterOptionalTypeLnurlPayInfo.write(value.`lnurlPayInfo`, buf)
        FfiConverterOptionalTypeLnurlWithdrawInfo.write(value.`lnurlWithdrawInfo`, buf)
        FfiConverterOptionalString.write(value.`lnurlDescription`, buf)
        FfiConverterOptionalTypeConversionInfo.write(value.`conversionInfo`, buf)
        FfiConverterOptionalTypeConversionStatus.write(value.`conversionStatus`, buf)
    }
}
