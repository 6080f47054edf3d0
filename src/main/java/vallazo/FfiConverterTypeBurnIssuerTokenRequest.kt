/*
 * Converts a BurnIssuerTokenRequest, whose only field is a u128 amount, to and from a byte buffer,
 * so its encoded bytes and size are exactly those of the amount alone.
 */
package vallazo

public object FfiConverterTypeBurnIssuerTokenRequest: FfiConverterRustBuffer<BurnIssuerTokenRequest> {
    override fun read(buf: ByteBuffer): BurnIssuerTokenRequest {
        return BurnIssuerTokenRequest(
            FfiConverterTypeu128.read(buf),
        )
    }

    override fun allocationSize(value: BurnIssuerTokenRequest) = (
            FfiConverterTypeu128.allocationSize(value.amount)
    )

    override fun write(value: BurnIssuerTokenRequest, buf: ByteBuffer) {
        FfiConverterTypeu128.write(value.amount, buf)
    }
}
