/*
 * Moves a GetPaymentRequest between Kotlin and a byte buffer. It carries only the payment id
 * string, so its bytes and size are exactly those of that string.
 */
package vallazo

public object FfiConverterTypeGetPaymentRequest: FfiConverterRustBuffer<GetPaymentRequest> {
    override fun read(buf: ByteBuffer): GetPaymentRequest {
        return GetPaymentRequest(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: GetPaymentRequest) = (
            FfiConverterString.allocationSize(value.paymentId)
    )

    override fun write(value: GetPaymentRequest, buf: ByteBuffer) {
            FfiConverterString.write(value.paymentId, buf)
    }
}
