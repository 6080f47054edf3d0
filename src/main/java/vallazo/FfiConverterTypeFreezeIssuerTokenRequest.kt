/*
 * Moves a FreezeIssuerTokenRequest between Kotlin and a byte buffer. Its only field is the address
 * string, so the encoding and its size are exactly those of that string.
 */
package vallazo

public object FfiConverterTypeFreezeIssuerTokenRequest: FfiConverterRustBuffer<FreezeIssuerTokenRequest> {
    override fun read(buf: ByteBuffer): FreezeIssuerTokenRequest {
        return FreezeIssuerTokenRequest(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: FreezeIssuerTokenRequest) = (
            FfiConverterString.allocationSize(value.address)
    )

    override fun write(value: FreezeIssuerTokenRequest, buf: ByteBuffer) {
            FfiConverterString.write(value.address, buf)
    }
}
