/*
 * Writes a PrepareSendPaymentResponse into a byte buffer field by field and rebuilds it in the
 * same order: payment method, amount, token identifier, conversion estimate, fee policy.
 */
package vallazo

object FfiConverterTypePrepareSendPaymentResponse: FfiConverterRustBuffer<PrepareSendPaymentResponse> {
    override fun read(buf: ByteBuffer): PrepareSendPaymentResponse {
        // The constructor arguments are positional, so the read order decides which parameter each
        // value fills, and it must mirror write.
        return PrepareSendPaymentResponse(
            FfiConverterTypeSendPaymentMethod.read(buf),
            FfiConverterTypeu128.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeConversionEstimate.read(buf),
            FfiConverterTypeFeePolicy.read(buf),
        )
    }

    override fun allocationSize(value: PrepareSendPaymentResponse) = (
            FfiConverterTypeSendPaymentMethod.allocationSize(value.paymentMethod) +
            FfiConverterTypeu128.allocationSize(value.amount) +
            FfiConverterOptionalString.allocationSize(value.tokenIdentifier) +
            FfiConverterOptionalTypeConversionEstimate.allocationSize(value.conversionEstimate) +
            FfiConverterTypeFeePolicy.allocationSize(value.feePolicy)
    )

    override fun write(value: PrepareSendPaymentResponse, buf: ByteBuffer) {
            FfiConverterTypeSendPaymentMethod.write(value.paymentMethod, buf)
            // Amount and fee policy use non-optional converters here, while token identifier and
            // conversion estimate use optional ones that accept null.
            FfiConverterTypeu128.write(value.amount, buf)
            FfiConverterOptionalString.write(value.tokenIdentifier, buf)
            FfiConverterOptionalTypeConversionEstimate.write(value.conversionEstimate, buf)
            FfiConverterTypeFeePolicy.write(value.feePolicy, buf)
    }
}
