package vallazo

public object FfiConverterTypeUnfreezeIssuerTokenResponse: FfiConverterRustBuffer<UnfreezeIssuerTokenResponse> {
    override fun read(buf: ByteBuffer): UnfreezeIssuerTokenResponse {
        return UnfreezeIssuerTokenResponse(
            FfiConverterSequenceString.read(buf),
            FfiConverterTypeu128.read(buf),
        )
    }

    override fun allocationSize(value: UnfreezeIssuerTokenResponse) = (
            FfiConverterSequenceString.allocationSize(value.impactedOutputIds) +
            FfiConverterTypeu128.allocationSize(value.impactedTokenAmount)
    )

    /**
     * The sequence is written first, so its converter must use exactly its own bytes before the
     * amount is read.
     */
    override fun write(value: UnfreezeIssuerTokenResponse, buf: ByteBuffer) {
            FfiConverterSequenceString.write(value.impactedOutputIds, buf)
            FfiConverterTypeu128.write(value.impactedTokenAmount, buf)
    }
}
