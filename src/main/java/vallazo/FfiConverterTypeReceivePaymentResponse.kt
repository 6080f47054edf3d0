/*
 * Converts ReceivePaymentResponse as the paymentRequest string followed by the fee. The fee goes
 * through the u128 converter, and read must use that same converter so it consumes exactly the
 * bytes write produced for fee.
 */
package vallazo

/** Serializes ReceivePaymentResponse: its fields in declaration order. */
object FfiConverterTypeReceivePaymentResponse: FfiConverterRustBuffer<ReceivePaymentResponse> {
    override fun read(buf: ByteBuffer): ReceivePaymentResponse {
        return ReceivePaymentResponse(
            FfiConverterString.read(buf),
            FfiConverterTypeu128.read(buf),
        )
    }

    override fun allocationSize(value: ReceivePaymentResponse) = (
            FfiConverterString.allocationSize(value.`paymentRequest`) +
            FfiConverterTypeu128.allocationSize(value.`fee`)
    )

    override fun write(value: ReceivePaymentResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.`paymentRequest`, buf)
        FfiConverterTypeu128.write(value.`fee`, buf)
    }
}
