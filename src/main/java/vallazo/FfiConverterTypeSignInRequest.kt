/*
 * Converts a SignInRequest to and from a byte buffer as three optional fields: label,
 * allowCredentials, then preferImmediatelyAvailableCredentials. The read, write and allocationSize
 * methods all handle the fields in that same order, and the byte layout depends on it.
 */
package vallazo

public object FfiConverterTypeSignInRequest: FfiConverterRustBuffer<SignInRequest> {
    override fun read(buf: ByteBuffer): SignInRequest {
        // The constructor arguments are positional, so the reads must follow the order write uses;
        // swapping two lines would shift every later field.
        return SignInRequest(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalSequenceByteArray.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    override fun allocationSize(value: SignInRequest) = (
            FfiConverterOptionalString.allocationSize(value.`label`) +
            FfiConverterOptionalSequenceByteArray.allocationSize(value.`allowCredentials`) +
            FfiConverterOptionalBoolean.allocationSize(value.`preferImmediatelyAvailableCredentials`)
    )

    override fun write(value: SignInRequest, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`label`, buf)
        FfiConverterOptionalSequenceByteArray.write(value.`allowCredentials`, buf)
        FfiConverterOptionalBoolean.write(value.`preferImmediatelyAvailableCredentials`, buf)
    }
}
