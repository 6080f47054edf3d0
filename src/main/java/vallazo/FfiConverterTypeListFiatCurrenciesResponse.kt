/*
 * Encodes a ListFiatCurrenciesResponse as nothing but its single currencies list, passing read,
 * write and size straight to the fiat currency sequence converter. The wrapper adds no bytes of
 * its own.
 */
package vallazo

import vallazo.ByteBuffer

public object FfiConverterTypeListFiatCurrenciesResponse: FfiConverterRustBuffer<ListFiatCurrenciesResponse> {
    override fun read(buf: ByteBuffer): ListFiatCurrenciesResponse {
        return ListFiatCurrenciesResponse(
            FfiConverterSequenceTypeFiatCurrency.read(buf),
        )
    }

    override fun allocationSize(value: ListFiatCurrenciesResponse) = (
            FfiConverterSequenceTypeFiatCurrency.allocationSize(value.`currencies`)
    )

    override fun write(value: ListFiatCurrenciesResponse, buf: ByteBuffer) {
        FfiConverterSequenceTypeFiatCurrency.write(value.`currencies`, buf)
    }
}
