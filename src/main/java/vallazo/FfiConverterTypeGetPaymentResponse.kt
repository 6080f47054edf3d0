/*
 * Moves a GetPaymentResponse between Kotlin and a byte buffer by wrapping its single Payment
 * field. The Payment converter fully decides that field's layout, and this object adds no bytes of
 * its own.
 */
package vallazo

public object FfiConverterTypeGetPaymentResponse: FfiConverterRustBuffer<GetPaymentResponse> {
    override fun read(buf: ByteBuffer): GetPaymentResponse {
        return GetPaymentResponse(
            FfiConverterTypePayment.read(buf),
        )
    }

    override fun allocationSize(value: GetPaymentResponse) = (
            FfiConverterTypePayment.allocationSize(value.payment)
    )

    override fun write(value: GetPaymentResponse, buf: ByteBuffer) {
            FfiConverterTypePayment.write(value.payment, buf)
    }
}
