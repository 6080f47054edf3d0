/*
 * Converts a LnurlWithdrawResponse as the paymentRequest string followed by an optional Payment.
 */
package vallazo

import vallazo.ByteBuffer

object FfiConverterTypeLnurlWithdrawResponse : FfiConverterRustBuffer<LnurlWithdrawResponse> {
    override fun read(buf: ByteBuffer): LnurlWithdrawResponse {
        return LnurlWithdrawResponse(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypePayment.read(buf),
        )
    }

    override fun allocationSize(value: LnurlWithdrawResponse) = (
            FfiConverterString.allocationSize(value.`paymentRequest`) +
                    FfiConverterOptionalTypePayment.allocationSize(value.`payment`)
            )

    override fun write(value: LnurlWithdrawResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.`paymentRequest`, buf)
        // payment may be null; FfiConverterOptionalTypePayment encodes whether it is present, and
        // read expects it after the string, so this order must stay.
        FfiConverterOptionalTypePayment.write(value.`payment`, buf)
    }
}
