/*
 * Serializes AuthorizeTransferRequest as its single transfer field and hands every byte to
 * FfiConverterTypeAddressTransfer: the address string, then amountSats.
 */
package vallazo

/** Serializes AuthorizeTransferRequest: its fields in declaration order. */
object FfiConverterTypeAuthorizeTransferRequest: FfiConverterRustBuffer<AuthorizeTransferRequest> {
    override fun read(buf: ByteBuffer): AuthorizeTransferRequest {
        return AuthorizeTransferRequest(
            FfiConverterTypeAddressTransfer.read(buf),
        )
    }

    /**
     * The size is just the nested transfer's size, since this record adds no tag or length of its
     * own.
     */
    override fun allocationSize(value: AuthorizeTransferRequest) = (
            FfiConverterTypeAddressTransfer.allocationSize(value.`transfer`)
    )

    override fun write(value: AuthorizeTransferRequest, buf: ByteBuffer) {
        FfiConverterTypeAddressTransfer.write(value.`transfer`, buf)
    }
}
