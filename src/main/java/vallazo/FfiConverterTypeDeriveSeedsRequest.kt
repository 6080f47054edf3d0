/*
 * Encodes DeriveSeedsRequest as three consecutive fields: salts, allowCredentials and the optional
 * preferImmediatelyAvailableCredentials flag, with no tag or overall length. read, write and
 * allocationSize each walk the fields in this order. A field added to one of them must be added at
 * the same position in the other two.
 */
package vallazo

public object FfiConverterTypeDeriveSeedsRequest: FfiConverterRustBuffer<DeriveSeedsRequest> {
    override fun read(buf: ByteBuffer): DeriveSeedsRequest {
        return DeriveSeedsRequest(
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceByteArray.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    override fun allocationSize(value: DeriveSeedsRequest) = (
            FfiConverterSequenceString.allocationSize(value.`salts`)
            + FfiConverterSequenceByteArray.allocationSize(value.`allowCredentials`)
            + FfiConverterOptionalBoolean.allocationSize(value.`preferImmediatelyAvailableCredentials`)
    )

    override fun write(value: DeriveSeedsRequest, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.`salts`, buf)
        FfiConverterSequenceByteArray.write(value.`allowCredentials`, buf)
        FfiConverterOptionalBoolean.write(value.`preferImmediatelyAvailableCredentials`, buf)
    }
}
