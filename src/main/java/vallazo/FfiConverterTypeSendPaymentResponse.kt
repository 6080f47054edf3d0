/*
 * Encodes a SendPaymentResponse as only its payment field, so its byte layout and size equal those
 * of that payment.
 */
package vallazo

object FfiConverterTypeSendPaymentResponse: FfiConverterRustBuffer<SendPaymentResponse> {
    override fun read(buf: ByteBuffer): SendPaymentResponse {
        return SendPaymentResponse(
            FfiConverterTypePayment.read(buf),
        )
    }

    override fun allocationSize(value: SendPaymentResponse) = (
            FfiConverterTypePayment.allocationSize(value.payment)
    )

    override fun write(value: SendPaymentResponse, buf: ByteBuffer) {
        FfiConverterTypePayment.write(value.payment, buf)
    }
}
