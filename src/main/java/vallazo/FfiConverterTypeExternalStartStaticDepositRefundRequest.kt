/*
 * Serializes ExternalStartStaticDepositRefundRequest as its index UInt followed by the
 * userStatement byte array; read, write and allocationSize must all walk the fields in this same
 * order.
 */
package vallazo

public object FfiConverterTypeExternalStartStaticDepositRefundRequest: FfiConverterRustBuffer<ExternalStartStaticDepositRefundRequest> {
    override fun read(buf: ByteBuffer): ExternalStartStaticDepositRefundRequest {
        return ExternalStartStaticDepositRefundRequest(
            FfiConverterUInt.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    /**
     * The buffer size is the sum of each field's own encoded size, with no extra header.
     */
    override fun allocationSize(value: ExternalStartStaticDepositRefundRequest) = (
            FfiConverterUInt.allocationSize(value.`index`) +
            FfiConverterByteArray.allocationSize(value.`userStatement`)
    )

    override fun write(value: ExternalStartStaticDepositRefundRequest, buf: ByteBuffer) {
            FfiConverterUInt.write(value.`index`, buf)
            FfiConverterByteArray.write(value.`userStatement`, buf)
    }
}
