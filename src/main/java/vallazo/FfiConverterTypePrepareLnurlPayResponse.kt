/*
 * Encodes a PrepareLnurlPayResponse into a ByteBuffer and decodes it back by running eight field
 * converters in a fixed sequence. allocationSize adds their individual sizes so the buffer can be
 * sized before write fills it. read relies on write having used the identical order, because the
 * encoded bytes hold only values, one after another.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypePrepareLnurlPayResponse: FfiConverterRustBuffer<PrepareLnurlPayResponse> {
    /**
     * Unlike the request type's optional fee policy, feePolicy here goes through the non-optional
     * converter, so every encoded response must carry a fee policy value.
     */
    override fun read(buf: ByteBuffer): PrepareLnurlPayResponse {
        return PrepareLnurlPayResponse(
            amountSats = FfiConverterULong.read(buf),
            comment = FfiConverterOptionalString.read(buf),
            payRequest = FfiConverterTypeLnurlPayRequestDetails.read(buf),
            feeSats = FfiConverterULong.read(buf),
            invoiceDetails = FfiConverterTypeBolt11InvoiceDetails.read(buf),
            successAction = FfiConverterOptionalTypeSuccessAction.read(buf),
            conversionEstimate = FfiConverterOptionalTypeConversionEstimate.read(buf),
            feePolicy = FfiConverterTypeFeePolicy.read(buf),
        )
    }

    override fun allocationSize(value: PrepareLnurlPayResponse) = (
            FfiConverterULong.allocationSize(value.amountSats) +
            FfiConverterOptionalString.allocationSize(value.comment) +
            FfiConverterTypeLnurlPayRequestDetails.allocationSize(value.payRequest) +
            FfiConverterULong.allocationSize(value.feeSats) +
            FfiConverterTypeBolt11InvoiceDetails.allocationSize(value.invoiceDetails) +
            FfiConverterOptionalTypeSuccessAction.allocationSize(value.successAction) +
            FfiConverterOptionalTypeConversionEstimate.allocationSize(value.conversionEstimate) +
            FfiConverterTypeFeePolicy.allocationSize(value.feePolicy)
    )

    /**
     * amountSats and feeSats use the same ULong converter and sit first and fourth. Moving either
     * one shifts which bytes read assigns to comment, payRequest and the fields after them.
     */
    override fun write(value: PrepareLnurlPayResponse, buf: ByteBuffer) {
        FfiConverterULong.write(value.amountSats, buf)
        FfiConverterOptionalString.write(value.comment, buf)
        FfiConverterTypeLnurlPayRequestDetails.write(value.payRequest, buf)
        FfiConverterULong.write(value.feeSats, buf)
        FfiConverterTypeBolt11InvoiceDetails.write(value.invoiceDetails, buf)
        FfiConverterOptionalTypeSuccessAction.write(value.successAction, buf)
        FfiConverterOptionalTypeConversionEstimate.write(value.conversionEstimate, buf)
        FfiConverterTypeFeePolicy.write(value.feePolicy, buf)
    }
}
