/*
 * Encodes a ClaimTransferRequest as its authorization string alone. read, allocationSize and write
 * each delegate that one field to the String converter, so the wrapper adds no bytes.
 */
package vallazo

/** Serializes ClaimTransferRequest: its fields in declaration order. */
object FfiConverterTypeClaimTransferRequest: FfiConverterRustBuffer<ClaimTransferRequest> {
    override fun read(buf: ByteBuffer): ClaimTransferRequest {
        return ClaimTransferRequest(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ClaimTransferRequest) = (
            FfiConverterString.allocationSize(value.`authorization`)
    )

    override fun write(value: ClaimTransferRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.`authorization`, buf)
    }
}
