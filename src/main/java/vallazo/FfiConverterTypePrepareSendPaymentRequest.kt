/*
 * Converts a PrepareSendPaymentRequest to and from a byte buffer by passing each of its five
 * fields to a field-specific converter in one fixed order: payment request, amount, token
 * identifier, conversion options, fee policy.
 */
package vallazo

object FfiConverterTypePrepareSendPaymentRequest: FfiConverterRustBuffer<PrepareSendPaymentRequest> {
    override fun read(buf: ByteBuffer): PrepareSendPaymentRequest {
        return PrepareSendPaymentRequest(
            FfiConverterTypePaymentRequest.read(buf),
            FfiConverterOptionalTypeu128.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeConversionOptions.read(buf),
            FfiConverterOptionalTypeFeePolicy.read(buf),
        )
    }

    /**
     * The size is the sum of each field's encoded size, so it covers exactly the bytes that write
     * puts into the buffer.
     */
    override fun allocationSize(value: PrepareSendPaymentRequest) = (
            FfiConverterTypePaymentRequest.allocationSize(value.paymentRequest) +
            FfiConverterOptionalTypeu128.allocationSize(value.amount) +
            FfiConverterOptionalString.allocationSize(value.tokenIdentifier) +
            FfiConverterOptionalTypeConversionOptions.allocationSize(value.conversionOptions) +
            FfiConverterOptionalTypeFeePolicy.allocationSize(value.feePolicy)
    )

    override fun write(value: PrepareSendPaymentRequest, buf: ByteBuffer) {
            FfiConverterTypePaymentRequest.write(value.paymentRequest, buf)
            // Amount, token identifier, conversion options and fee policy go through optional
            // converters, so any of them may be null, unlike the payment request.
            FfiConverterOptionalTypeu128.write(value.amount, buf)
            FfiConverterOptionalString.write(value.tokenIdentifier, buf)
            FfiConverterOptionalTypeConversionOptions.write(value.conversionOptions, buf)
            FfiConverterOptionalTypeFeePolicy.write(value.feePolicy, buf)
    }
}
