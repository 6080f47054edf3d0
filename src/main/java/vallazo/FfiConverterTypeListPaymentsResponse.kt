/*
 * Encodes a ListPaymentsResponse as just its payments sequence. read, write and allocationSize
 * each defer to the payment sequence converter, so the response adds no bytes of its own.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypeListPaymentsResponse: FfiConverterRustBuffer<ListPaymentsResponse> {
    override fun read(buf: ByteBuffer): ListPaymentsResponse {
        return ListPaymentsResponse(
            FfiConverterSequenceTypePayment.read(buf),
        )
    }

    override fun allocationSize(value: ListPaymentsResponse) = (
            FfiConverterSequenceTypePayment.allocationSize(value.`payments`)
    )

    override fun write(value: ListPaymentsResponse, buf: ByteBuffer) {
        FfiConverterSequenceTypePayment.write(value.`payments`, buf)
    }
}
