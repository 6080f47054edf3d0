/*
 * Moves a FreezeIssuerTokenResponse between Kotlin and a byte buffer as a sequence of impacted
 * output id strings, followed by the impacted token amount as a u128.
 */
package vallazo

public object FfiConverterTypeFreezeIssuerTokenResponse: FfiConverterRustBuffer<FreezeIssuerTokenResponse> {
    override fun read(buf: ByteBuffer): FreezeIssuerTokenResponse {
        return FreezeIssuerTokenResponse(
            FfiConverterSequenceString.read(buf),
            FfiConverterTypeu128.read(buf),
        )
    }

    /**
     * Adds the two field sizes as reported by their own converters.
     */
    override fun allocationSize(value: FreezeIssuerTokenResponse) = (
            FfiConverterSequenceString.allocationSize(value.impactedOutputIds) +
            FfiConverterTypeu128.allocationSize(value.impactedTokenAmount)
    )

    override fun write(value: FreezeIssuerTokenResponse, buf: ByteBuffer) {
            FfiConverterSequenceString.write(value.impactedOutputIds, buf)
            FfiConverterTypeu128.write(value.impactedTokenAmount, buf)
    }
}
