/*
 * Serializes a PrepareLnurlPayRequest into a ByteBuffer and rebuilds it from one, handing each
 * field to its own converter. read, allocationSize and write walk the same seven fields in the
 * same order, from amount through feePolicy. Nothing but that shared order tells the reader which
 * bytes belong to which field.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypePrepareLnurlPayRequest: FfiConverterRustBuffer<PrepareLnurlPayRequest> {
    override fun read(buf: ByteBuffer): PrepareLnurlPayRequest {
        return PrepareLnurlPayRequest(
            amount = FfiConverterTypeu128.read(buf),
            payRequest = FfiConverterTypeLnurlPayRequestDetails.read(buf),
            comment = FfiConverterOptionalString.read(buf),
            validateSuccessActionUrl = FfiConverterOptionalBoolean.read(buf),
            tokenIdentifier = FfiConverterOptionalString.read(buf),
            conversionOptions = FfiConverterOptionalTypeConversionOptions.read(buf),
            feePolicy = FfiConverterOptionalTypeFeePolicy.read(buf),
        )
    }

    /**
     * This is the number of bytes write will produce for this value, summed from each field's
     * converter so the buffer can be allocated up front. A field added to write but not here would
     * leave the count short.
     */
    override fun allocationSize(value: PrepareLnurlPayRequest) = (
            FfiConverterTypeu128.allocationSize(value.amount) +
            FfiConverterTypeLnurlPayRequestDetails.allocationSize(value.payRequest) +
            FfiConverterOptionalString.allocationSize(value.comment) +
            FfiConverterOptionalBoolean.allocationSize(value.validateSuccessActionUrl) +
            FfiConverterOptionalString.allocationSize(value.tokenIdentifier) +
            FfiConverterOptionalTypeConversionOptions.allocationSize(value.conversionOptions) +
            FfiConverterOptionalTypeFeePolicy.allocationSize(value.feePolicy)
    )

    /**
     * The order must mirror read exactly. Swapping comment and tokenIdentifier, which are both
     * optional strings, would still decode but would silently exchange the two values.
     */
    override fun write(value: PrepareLnurlPayRequest, buf: ByteBuffer) {
        FfiConverterTypeu128.write(value.amount, buf)
        FfiConverterTypeLnurlPayRequestDetails.write(value.payRequest, buf)
        FfiConverterOptionalString.write(value.comment, buf)
        FfiConverterOptionalBoolean.write(value.validateSuccessActionUrl, buf)
        FfiConverterOptionalString.write(value.tokenIdentifier, buf)
        FfiConverterOptionalTypeConversionOptions.write(value.conversionOptions, buf)
        FfiConverterOptionalTypeFeePolicy.write(value.feePolicy, buf)
    }
}
