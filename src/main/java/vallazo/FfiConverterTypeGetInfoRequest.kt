/*
 * Moves a GetInfoRequest between Kotlin and a byte buffer. Its one field is the optional
 * ensureSynced flag, so the whole encoding, including the null case, comes from the
 * optional-boolean converter.
 */
package vallazo

public object FfiConverterTypeGetInfoRequest: FfiConverterRustBuffer<GetInfoRequest> {
    override fun read(buf: ByteBuffer): GetInfoRequest {
        return GetInfoRequest(
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GetInfoRequest) = (
            FfiConverterOptionalBoolean.allocationSize(value.ensureSynced)
    )

    override fun write(value: GetInfoRequest, buf: ByteBuffer) {
            FfiConverterOptionalBoolean.write(value.ensureSynced, buf)
    }
}
