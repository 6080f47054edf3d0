package vallazo

/**
 * The only field is the address string, with no tag or prefix before it.
 */
public object FfiConverterTypeUnfreezeIssuerTokenRequest: FfiConverterRustBuffer<UnfreezeIssuerTokenRequest> {
    override fun read(buf: ByteBuffer): UnfreezeIssuerTokenRequest {
        return UnfreezeIssuerTokenRequest(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: UnfreezeIssuerTokenRequest) = (
            FfiConverterString.allocationSize(value.address)
    )

    override fun write(value: UnfreezeIssuerTokenRequest, buf: ByteBuffer) {
            FfiConverterString.write(value.address, buf)
    }
}
