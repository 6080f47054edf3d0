/*
 * Converts ReceivePaymentRequest by passing its single paymentMethod field to the
 * ReceivePaymentMethod converter, so the request's bytes are the tagged variant encoding itself
 * with no extra framing.
 */
package vallazo

/** Serializes ReceivePaymentRequest: its fields in declaration order. */
object FfiConverterTypeReceivePaymentRequest: FfiConverterRustBuffer<ReceivePaymentRequest> {
    override fun read(buf: ByteBuffer): ReceivePaymentRequest {
        return ReceivePaymentRequest(
            FfiConverterTypeReceivePaymentMethod.read(buf),
        )
    }

    override fun allocationSize(value: ReceivePaymentRequest) = (
            FfiConverterTypeReceivePaymentMethod.allocationSize(value.`paymentMethod`)
    )

    override fun write(value: ReceivePaymentRequest, buf: ByteBuffer) {
        FfiConverterTypeReceivePaymentMethod.write(value.`paymentMethod`, buf)
    }
}
