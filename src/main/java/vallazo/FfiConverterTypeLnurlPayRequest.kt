/*
 * Converts LnurlPayRequest by nesting the full PrepareLnurlPayResponse encoding first and then the
 * optional idempotencyKey. The nested converter's read must consume exactly its own bytes, or the
 * key is read from the wrong position.
 */
package vallazo

/** Serializes LnurlPayRequest: its fields in declaration order. */
object FfiConverterTypeLnurlPayRequest: FfiConverterRustBuffer<LnurlPayRequest> {
    override fun read(buf: ByteBuffer): LnurlPayRequest {
        return LnurlPayRequest(
            FfiConverterTypePrepareLnurlPayResponse.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: LnurlPayRequest) = (
            FfiConverterTypePrepareLnurlPayResponse.allocationSize(value.`prepareResponse`) +
            FfiConverterOptionalString.allocationSize(value.`idempotencyKey`)
    )

    override fun write(value: LnurlPayRequest, buf: ByteBuffer) {
        FfiConverterTypePrepareLnurlPayResponse.write(value.`prepareResponse`, buf)
        FfiConverterOptionalString.write(value.`idempotencyKey`, buf)
    }
}
