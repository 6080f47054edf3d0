/*
 * Serializes AuthorizeTransferResponse as its one authorization string, with no extra framing.
 */
package vallazo

/** Serializes AuthorizeTransferResponse: its fields in declaration order. */
object FfiConverterTypeAuthorizeTransferResponse: FfiConverterRustBuffer<AuthorizeTransferResponse> {
    override fun read(buf: ByteBuffer): AuthorizeTransferResponse {
        return AuthorizeTransferResponse(
            FfiConverterString.read(buf),
        )
    }

    /**
     * For example, a 5-char authorization reserves 4 + 15 = 19 bytes, though write may use fewer.
     */
    override fun allocationSize(value: AuthorizeTransferResponse) = (
            FfiConverterString.allocationSize(value.`authorization`)
    )

    override fun write(value: AuthorizeTransferResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.`authorization`, buf)
    }
}
