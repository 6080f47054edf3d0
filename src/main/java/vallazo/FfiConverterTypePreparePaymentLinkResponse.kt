/*
 * Encodes and decodes a PreparePaymentLinkResponse field by field through a ByteBuffer. read,
 * allocationSize and write visit the same seven fields in one order, and position in the byte
 * stream is the only thing identifying each field.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypePreparePaymentLinkResponse: FfiConverterRustBuffer<PreparePaymentLinkResponse> {
    /**
     * Three plain strings (url, asset, expiresAt) are mixed with two u128 amounts. Swapping the
     * reads of asset and expiresAt would still decode without error but would put each value in
     * the other's field.
     */
    override fun read(buf: ByteBuffer): PreparePaymentLinkResponse {
        return PreparePaymentLinkResponse(
            url = FfiConverterString.read(buf),
            amountSats = FfiConverterULong.read(buf),
            estimatedOut = FfiConverterTypeu128.read(buf),
            asset = FfiConverterString.read(buf),
            serviceFeeAmount = FfiConverterTypeu128.read(buf),
            serviceFeeAsset = FfiConverterOptionalString.read(buf),
            expiresAt = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PreparePaymentLinkResponse) = (
            FfiConverterString.allocationSize(value.url) +
            FfiConverterULong.allocationSize(value.amountSats) +
            FfiConverterTypeu128.allocationSize(value.estimatedOut) +
            FfiConverterString.allocationSize(value.asset) +
            FfiConverterTypeu128.allocationSize(value.serviceFeeAmount) +
            FfiConverterOptionalString.allocationSize(value.serviceFeeAsset) +
            FfiConverterString.allocationSize(value.expiresAt)
    )

    /**
     * This order must stay aligned with read. serviceFeeAsset is the only optional field here, and
     * all the others go through non-optional converters.
     */
    override fun write(value: PreparePaymentLinkResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterULong.write(value.amountSats, buf)
        FfiConverterTypeu128.write(value.estimatedOut, buf)
        FfiConverterString.write(value.asset, buf)
        FfiConverterTypeu128.write(value.serviceFeeAmount, buf)
        FfiConverterOptionalString.write(value.serviceFeeAsset, buf)
        FfiConverterString.write(value.expiresAt, buf)
    }
}
