/*
 * Converts a BuyBitcoinResponse, which carries a single url string, to and from a byte buffer by
 * handing that string to the string converter for reading, sizing and writing.
 */
package vallazo

public object FfiConverterTypeBuyBitcoinResponse: FfiConverterRustBuffer<BuyBitcoinResponse> {
    override fun read(buf: ByteBuffer): BuyBitcoinResponse {
        return BuyBitcoinResponse(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: BuyBitcoinResponse) = (
            FfiConverterString.allocationSize(value.url)
    )

    override fun write(value: BuyBitcoinResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
    }
}
