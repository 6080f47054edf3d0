/*
 * Encodes a ListFiatRatesResponse as nothing but its rates sequence, passing read, write and size
 * entirely to the rate sequence converter. The wrapper adds no bytes of its own.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypeListFiatRatesResponse: FfiConverterRustBuffer<ListFiatRatesResponse> {
    override fun read(buf: ByteBuffer): ListFiatRatesResponse {
        return ListFiatRatesResponse(
            FfiConverterSequenceTypeRate.read(buf),
        )
    }

    override fun allocationSize(value: ListFiatRatesResponse) = (
            FfiConverterSequenceTypeRate.allocationSize(value.`rates`)
    )

    override fun write(value: ListFiatRatesResponse, buf: ByteBuffer) {
        FfiConverterSequenceTypeRate.write(value.`rates`, buf)
    }
}
