/*
 * Serializes a CreateIssuerTokenRequest into a byte buffer field by field and rebuilds it from
 * one, passing each field to its own converter. read, write and allocationSize must handle the
 * fields in the same order (name, ticker, decimals, isFreezable, maxSupply), because the buffer
 * holds no field tags.
 */
package vallazo

object FfiConverterTypeCreateIssuerTokenRequest: FfiConverterRustBuffer<CreateIssuerTokenRequest> {
    override fun read(buf: ByteBuffer): CreateIssuerTokenRequest {
        // Constructor arguments are positional, so each read here must follow the constructor's
        // parameter order.
        return CreateIssuerTokenRequest(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeu128.read(buf),
        )
    }

    override fun allocationSize(value: CreateIssuerTokenRequest) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.ticker) +
            FfiConverterUInt.allocationSize(value.decimals) +
            FfiConverterBoolean.allocationSize(value.isFreezable) +
            FfiConverterTypeu128.allocationSize(value.maxSupply)
    )

    override fun write(value: CreateIssuerTokenRequest, buf: ByteBuffer) {
            FfiConverterString.write(value.name, buf)
            FfiConverterString.write(value.ticker, buf)
            FfiConverterUInt.write(value.decimals, buf)
            FfiConverterBoolean.write(value.isFreezable, buf)
            FfiConverterTypeu128.write(value.maxSupply, buf)
    }
}
